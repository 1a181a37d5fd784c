/*
 * Demonstrates styled console output: styles given by name in any letter case, by looked-up
 * setting objects, mixed among printf arguments, and the built-in help listing.
 */
import com.github.zalritec.console.ColorConsole;
import com.github.zalritec.console.Customizable;

public class Example {

    public static void main(String[] args) {
        ColorConsole.out.println("Hello, world", "yellow", "BOLD");

        Customizable blue = ColorConsole.settings.getSetting("BLUE");
        Customizable underline = ColorConsole.settings.getSetting("underline");
        ColorConsole.out.println("Styled by objects", blue, underline);

        // The style stands between the format values and is dropped from them.
        ColorConsole.out.printf("%d apples, %s%n", 3, ColorConsole.settings.getSetting("GREEN"), "fresh");

        ColorConsole.help();
    }
}
