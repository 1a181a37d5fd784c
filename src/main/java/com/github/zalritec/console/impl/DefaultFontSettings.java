/*
 * Supplies a fixed style table built from the private Fonts enum, where the value of each constant
 * is an ANSI escape sequence. Every constant is registered under its name in upper case and in
 * lower case. The table is wrapped as unmodifiable, and add and addAll always throw.
 */
package com.github.zalritec.console.impl;

import com.github.zalritec.console.Customizable;
import com.github.zalritec.console.FontSettings;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

public class DefaultFontSettings extends FontSettings {

    private final String EXCEPTION = "For this implementation, changing text output settings is not possible";

    public DefaultFontSettings(){
        // With the 37 constants this gives 74 keys: "ITALIC" and "italic" both map to ITALIC,
        // while "Italic" maps to nothing. The two sets of names never collide, since every name
        // contains letters.
        final Map<String, Customizable> upperCase = Arrays.stream(Fonts.values())
                .collect(Collectors.toMap(
                        Fonts::name,
                        f -> f));
        final Map<String, Customizable> lowerCase = Arrays.stream(Fonts.values())
                .collect(Collectors.toMap(
                        f -> f.name().toLowerCase(),
                        f -> f));
        upperCase.putAll(lowerCase);
        // Wrapped so that callers of fontSettings() can read the table but not change it.
        settings = Collections.unmodifiableMap(upperCase);
    }

    @Override
    public Map<String, Customizable> add(Customizable setting) {
        throw new UnsupportedOperationException(EXCEPTION);
    }

    @Override
    public Map<String, Customizable> addAll(Collection<Customizable> settings) {
        throw new UnsupportedOperationException(EXCEPTION);
    }

    /**
     * The name() that Customizable requires is met by the enum's own name(), so only value() needs
     * writing.
     */
    private enum Fonts implements Customizable{
        /**
         * RESET holds the same sequence that message() in ColorConsolePrintStream appends after
         * every text.
         */
        RESET("\u001B[0m"),

        BOLD("\u001B[1m"),
        ITALIC("\u001B[3m"),
        UNDERLINE("\u001B[4m"),
        REVERSED("\u001B[7m"),

        GRAY("\u001B[37m"),
        BRIGHT_GRAY("\u001B[97m"),

        BACKGROUND_GRAY("\u001B[47m"),
        BACKGROUND_BRIGHT_GRAY("\u001B[107m"),

        BLACK("\u001B[30m"),
        BRIGHT_BLACK("\u001B[90m"),

        BACKGROUND_BLACK("\u001B[40m"),
        BACKGROUND_BRIGHT_BLACK("\u001B[100m"),

        GREEN("\u001B[32m"),
        BRIGHT_GREEN("\u001B[92m"),

        BACKGROUND_GREEN("\u001B[42m"),
        BACKGROUND_BRIGHT_GREEN("\u001B[102m"),

        RED("\u001B[31m"),
        BRIGHT_RED("\u001B[91m"),

        BACKGROUND_RED("\u001B[41m"),
        BACKGROUND_BRIGHT_RED("\u001B[101m"),

        BLUE("\u001B[34m"),
        BRIGHT_BLUE("\u001B[94m"),

        BACKGROUND_BLUE("\u001B[44m"),
        BACKGROUND_BRIGHT_BLUE("\u001B[104m"),

        YELLOW("\u001B[33m"),
        BRIGHT_YELLOW("\u001B[93m"),

        BACKGROUND_YELLOW("\u001B[43m"),
        BACKGROUND_BRIGHT_YELLOW("\u001B[103m"),

        MAGENTA("\u001B[35m"),
        BRIGHT_MAGENTA("\u001B[95m"),

        BACKGROUND_MAGENTA("\u001B[45m"),
        BACKGROUND_BRIGHT_MAGENTA("\u001B[105m"),

        CYAN("\u001B[36m"),
        BRIGHT_CYAN("\u001B[96m"),

        BACKGROUND_CYAN("\u001B[46m"),
        BACKGROUND_BRIGHT_CYAN("\u001B[106m");

        private final String value;

        Fonts(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return value;
        }
    }
}
