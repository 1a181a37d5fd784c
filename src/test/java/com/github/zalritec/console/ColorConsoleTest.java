/*
 * Checks the coloured console against exact ANSI escape output. Before each test, System.out is
 * redirected to a byte buffer and a fresh ColorConsolePrintStream is built, so ColorConsole.out
 * writes into that buffer. Each test then compares the buffer with the expected escape sequences.
 * After each test the real stream and the default settings are put back, so a test that swaps the
 * settings cannot change what later tests see.
 */
package com.github.zalritec.console;

import com.github.zalritec.console.impl.ColorConsolePrintStream;
import com.github.zalritec.console.impl.DefaultFontSettings;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ColorConsoleTest {

    /**
     * println ends lines with the platform separator, so the expected strings use it rather than a
     * fixed newline.
     */
    private static final String NL = System.lineSeparator();
    private static final String RESET = "\u001B[0m";
    private static final String RED = "\u001B[31m";
    private static final String BOLD = "\u001B[1m";

    /**
     * Captured when the test instance is created, before any redirection, so restore can put the
     * real stream back.
     */
    private final PrintStream original = System.out;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @BeforeEach
    void capture() {
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        // The redirect comes first so that the stream built here writes into the buffer.
        new ColorConsolePrintStream(); // the stream field is shared, so ColorConsole.out writes here too
    }

    @AfterEach
    void restore() {
        System.setOut(original);
        new ColorConsolePrintStream();
        // Needed because one test installs its own settings, which would otherwise hide the
        // default names from later tests.
        ColorConsole.setSettings(new DefaultFontSettings());
    }

    private String output() {
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void styleNamesWrapTheMessageInEitherCaseAndSkipUnknownNames() {
        // Codes go out in the order the names are given, then the text, then RESET. Unknown names
        // like "shiny" add nothing. The line separator follows RESET.
        ColorConsole.out.println("red", "red", "BOLD", "shiny");
        ColorConsole.out.print("Hi", "Bold");
        // With only an unknown name, no code is written, but RESET is still appended.
        ColorConsole.out.print("plain", "nothing");
        assertEquals(RED + BOLD + "red" + RESET + NL + "Hi" + RESET + "plain" + RESET, output());
    }

    @Test
    void customizableObjectsWrapStringsAndOtherObjects() {
        Customizable red = ColorConsole.settings.getSetting("RED");
        ColorConsole.out.println("text", red);
        // A non-string value such as 42 is written as its text, inside the codes.
        ColorConsole.out.print(42, red, ColorConsole.settings.getSetting("bold"));
        assertEquals(RED + "text" + RESET + NL + RED + BOLD + "42" + RESET, output());
    }

    @Test
    void printfFormatsWithTheOtherArgsWhereverTheStylesStand() {
        Customizable blue = ColorConsole.settings.getSetting("BLUE");
        Object[] args = {blue, "x", 7};
        // The first element is taken as the style, and "x" and 7 fill the format, giving the blue
        // code followed by x=7.
        ColorConsole.out.printf("%s=%d", args);
        // A style placed after the value is still removed before formatting.
        ColorConsole.out.printf("%d apples", 3, ColorConsole.settings.getSetting("green"));
        assertEquals("\u001B[34mx=7" + RESET + "\u001B[32m3 apples" + RESET, output());
        assertArrayEquals(new Object[]{blue, "x", 7}, args, "the caller's array stays as it was");
    }

    @Test
    void plainPrintsWriteTheTextAsItIs() {
        ColorConsole.out.println("Hello");
        ColorConsole.out.print(42);
        assertEquals("Hello" + NL + "42", output());
    }

    @Test
    void defaultSettingsHoldEachCodeUnderBothCasesAndRefuseChanges() {
        // Builds the expected table: colour index d gives 30+d, bright 90+d, background 40+d and
        // bright background 100+d. For example, BLUE at d=4 maps to 34 and BACKGROUND_BRIGHT_BLUE
        // to 104.
        Map<String, Integer> codes = new java.util.HashMap<>(
                Map.of("RESET", 0, "BOLD", 1, "ITALIC", 3, "UNDERLINE", 4, "REVERSED", 7));
        List<String> colours = List.of("BLACK", "RED", "GREEN", "YELLOW", "BLUE", "MAGENTA", "CYAN", "GRAY");
        for (int d = 0; d < colours.size(); d++) {
            String x = colours.get(d);
            codes.putAll(Map.of(x, 30 + d, "BRIGHT_" + x, 90 + d,
                    "BACKGROUND_" + x, 40 + d, "BACKGROUND_BRIGHT_" + x, 100 + d));
        }
        codes.forEach((name, code) -> {
            assertEquals("\u001B[" + code + "m", ColorConsole.settings.getSetting(name).value(), name);
            // The lower-case key must return the very same object, not an equal copy.
            assertSame(ColorConsole.settings.getSetting(name), ColorConsole.settings.getSetting(name.toLowerCase()));
        });
        FontSettings settings = new DefaultFontSettings();
        String expected = "For this implementation, changing text output settings is not possible";
        assertEquals(expected, assertThrows(UnsupportedOperationException.class,
                () -> settings.add(settings.getSetting("RED"))).getMessage());
        assertEquals(expected, assertThrows(UnsupportedOperationException.class,
                () -> settings.addAll(List.of())).getMessage());
    }

    @Test
    void styleNamesAreLookedUpInTheSettingsSetByTheCaller() {
        Customizable warn = new Customizable() {
            public String value() { return "<W>"; }
            public String name() { return "warn"; }
        };
        ColorConsole.setSettings(new FontSettings() {
            { settings = Map.of("warn", warn); }
            public Map<String, Customizable> add(Customizable elem) { return settings; }
            public Map<String, Customizable> addAll(Collection<Customizable> elem) { return settings; }
        });
        // "red" is missing from these settings and is skipped, yet RESET is still written.
        ColorConsole.out.println("x", "warn", "red");
        assertEquals("<W>x" + RESET + NL, output());
    }

    @Test
    void helpPrintsTheTitleAndEveryCodeInItsOwnStyle() {
        ColorConsole.help();
        String help = output();
        assertTrue(help.contains("\u001B[106m\u001B[3m\u001B[30m  Справка по цветному выводу в консоль  " + RESET));
        for (int n = 0; n <= 108; n++) {
            // Each code from 0 to 108 is shown in its own style, padded to width 3. For example,
            // code 7 gives the code 7 sequence, then "   7 ", then RESET.
            assertTrue(help.contains(String.format("\u001B[%dm %3d " + RESET, n, n)), "code " + n);
        }
        assertFalse(help.contains(" 109 "));
        // Code 9's entry ends with the line separator directly before code 10's sequence, so each
        // row holds ten codes.
        assertTrue(help.contains(" 9 " + RESET + NL + "\u001B[10m"), "ten codes to a row");
    }
}
