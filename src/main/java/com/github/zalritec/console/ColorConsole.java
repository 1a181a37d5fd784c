/*
 * Gives one static entry point for styled console output. settings holds the style table that the
 * print methods taking string names look up on each call, and out is the shared stream that writes
 * the text. help() prints a guide through out, styling its lines by name, and prints a table of
 * ANSI codes straight to System.out.
 */
package com.github.zalritec.console;

import com.github.zalritec.console.impl.ColorConsolePrintStream;
import com.github.zalritec.console.impl.DefaultFontSettings;

public final class ColorConsole {

    /**
     * Public and not final, so it can be replaced at any time. ColorConsolePrintStream reads it on
     * every call that passes style names, so a swap takes effect on the next print.
     */
    public static FontSettings settings = new DefaultFontSettings();
    public static final ColorConsolePrintStream out = new ColorConsolePrintStream();

    //С помощью инкапсуляции поставлю заглушку на непроизвольное создание класса
    private ColorConsole() {
    }

    public static void setSettings(FontSettings fontSettings){
        settings = fontSettings;
    }

    public static void help(){

        out.println();

        out.println("  Справка по цветному выводу в консоль  ", "BACKGROUND_BRIGHT_CYAN", "italic", "black");

        out.println();

        out.println("Чтобы как-то изменить вывод текста, выберите нужный код ANSI из таблицы ниже:", "UNDERLINE", "ITALIC");

        out.println();

        printANSITable();

        out.println("операция применить изменения к тексту, это строка вида: ", "UNDERLINE", "ITALIC");

        // The doubled backslashes keep the sequence as visible text instead of sending a real
        // escape to the terminal.
        out.println("\\u001b[<код>m<текст>\\u001b[0m", "red");

        out.println();

        out.println("Выберите код нужных изменений и составьте строку следующим образом:", "underline", "italic");

        out.print("\"\\u001b[<код>m\"", "background_bright_cyan", "BLACK");

        out.print(" + \"<текст>\" + \"\\u001B[0m\"", "black", "BACKGROUND_BRIGHT_CYAN");

        out.println();

        out.println();

        out.println("Например, выведем строку \"Hello, world\" желтым цветом: ", "yellow");

        out.println();

        out.println("Согласно таблице, код желтого цвета = 93");

        out.println("Получим строку вида: ");

        out.println();

        out.println("\"\\u001b[93m\" + \"Hello, world \" + \"\\u001B[0m\"", "magenta");

        out.println("Результат: ");

        out.println("Hello, world", "yellow");

        out.println();

        out.println("  Всю эту логику реализует данная библиотека, предоставляя пользователю удобный API  ",
                "BACKGROUND_BRIGHT_CYAN", "ITALIC", "BLACK");

        out.println();

        out.println("Дополнительную информацию по кодам ANSI можно прочитать в статье по ссылке: https://en.wikipedia.org/wiki/ANSI_escape_code", "red");

    }

    private static void printANSITable() {
        // Prints rows of ten codes starting from 0, and the break ends the last row (i = 10) after
        // 108, so that row shows 100 to 108. Each number is wrapped in its own code and a reset,
        // so the effect of a code shows on the number itself.
        for (int i = 0; i < 11; i++) {

            for (int j = 0; j < 10; j++) {
                int n = 10 * i + j;
                if (n > 108) break;
                System.out.printf("\u001B[%dm %3d \u001B[0m", n, n);
            }
            System.out.println();
        }

        out.println();
    }
}
