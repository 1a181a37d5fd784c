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
        final Map<String, Customizable> upperCase = Arrays.stream(Fonts.values())
                .collect(Collectors.toMap(
                        Fonts::name,
                        f -> f));
        final Map<String, Customizable> lowerCase = Arrays.stream(Fonts.values())
                .collect(Collectors.toMap(
                        f -> f.name().toLowerCase(),
                        f -> f));
        upperCase.putAll(lowerCase);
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

    private enum Fonts implements Customizable{
        RESET(""),

        BOLD(""),
        ITALIC(""),
        UNDERLINE(""),
        REVERSED(""),

        GRAY(""),
        BRIGHT_GRAY(""),

        BACKGROUND_GRAY(""),
        BACKGROUND_BRIGHT_GRAY(""),

        BLACK(""),
        BRIGHT_BLACK(""),

        BACKGROUND_BLACK(""),
        BACKGROUND_BRIGHT_BLACK(""),

        GREEN(""),
        BRIGHT_GREEN(""),

        BACKGROUND_GREEN(""),
        BACKGROUND_BRIGHT_GREEN(""),

        RED(""),
        BRIGHT_RED(""),

        BACKGROUND_RED(""),
        BACKGROUND_BRIGHT_RED(""),

        BLUE(""),
        BRIGHT_BLUE(""),

        BACKGROUND_BLUE(""),
        BACKGROUND_BRIGHT_BLUE(""),

        YELLOW(""),
        BRIGHT_YELLOW(""),

        BACKGROUND_YELLOW(""),
        BACKGROUND_BRIGHT_YELLOW(""),

        MAGENTA(""),
        BRIGHT_MAGENTA(""),

        BACKGROUND_MAGENTA(""),
        BACKGROUND_BRIGHT_MAGENTA(""),

        CYAN(""),
        BRIGHT_CYAN(""),

        BACKGROUND_CYAN(""),
        BACKGROUND_BRIGHT_CYAN("");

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
