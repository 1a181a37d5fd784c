/*
 * Wraps a message in style escape text and writes it to standard output. Styles arrive either as
 * Customizable objects or as names resolved through the current ColorConsole.settings table. Both
 * paths end in message(), which puts every style value before the text and a reset after it.
 */
package com.github.zalritec.console.impl;

import com.github.zalritec.console.ColorConsole;
import com.github.zalritec.console.Customizable;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ColorConsolePrintStream implements AutoCloseable {

    /**
     * Static, so each new instance reassigns it for all instances to System.out as it stands at
     * that moment, and close() closes that same stream.
     */
    private static PrintStream out;

    public ColorConsolePrintStream() {
        out = System.out;
    }

    public void println() {
        out.println("");
    }

    public void println(String message) {
        out.println(message);
    }

    public void println(Object obj){
        out.println(obj.toString());
    }

    /**
     * params[0] is the text and the rest are style names. A name that is not a key of the table,
     * such as a mixed-case "Red", is dropped without error. At least one element is needed, since
     * params[0] is read first.
     */
    public void println(String ...params){

        final String message = params[0];

        final Map<String, Customizable> settings = ColorConsole.settings.fontSettings();
        final List<Customizable> fontParams = Arrays.stream(params, 1, params.length).
                filter(settings::containsKey)
                .map(settings::get)
                .collect(Collectors.toCollection(() -> new ArrayList<>(params.length)));

        println(message(message, fontParams));
    }

    public void println(String message, Customizable... params) {
        out.println(message(message, params));
    }

    public void println(Object obj, Customizable... params){
        out.println(message(obj.toString(), params));
    }

    public void print(){
        out.print("");
    }

    public void print(String message) {
        out.print(message);
    }

    public void print(Object obj){
        out.print(obj.toString());
    }

    public void print(String message, Customizable... params) {
        out.print(message(message, params));
    }

    public void print(Object obj, Customizable... params){
        out.print(message(obj.toString(), params));
    }

    public void print(String ...params){

        final String message = params[0];

        final Map<String, Customizable> settings = ColorConsole.settings.fontSettings();
        final List<Customizable> fontParams = Arrays.stream(params, 1, params.length).
                filter(settings::containsKey)
                .map(settings::get)
                .collect(Collectors.toCollection(() -> new ArrayList<>(params.length)));

        print(message(message, fontParams));

    }

    public void printf(String message, Object... args) {

        List<Customizable> fontSettings = new ArrayList<>();
        List<Object> argsList = new ArrayList<>();

        // Customizable arguments are pulled out wherever they sit, and the rest keep their order
        // for the format string, so printf("%d of %d", 3, bold, 5) formats as "3 of 5" with bold's
        // value before it.
        for(int i = 0; i < args.length; i++){

            var obj = args[i];

            if(obj instanceof Customizable){
                fontSettings.add((Customizable) obj);
            } else {
                argsList.add(obj);
            }
        }

        final String msg = String.format(message, argsList.toArray());

        out.print(message(msg, fontSettings));
    }

    public void printf(Object obj, Object... args){
        printf(obj.toString(), args);
    }

    private static String message(String message, List<Customizable> params) {

        Customizable[] result = new Customizable[params.size()];

        for(int i = 0; i < params.size(); i++){
            result[i] = params.get(i);
        }

        return message(message, result);
    }

    /**
     * Values are appended in argument order, then the text, then a reset, so styles ITALIC and RED
     * give their two values, the text and the reset sequence. With no styles the text still ends
     * in a reset.
     */
    private static String message(String message, Customizable... params) {

        final StringBuilder param = new StringBuilder();
        Arrays.stream(params)
                .map(Customizable::value)
                .forEach(param::append);
        return String.format("%s%s%s", param, message, "\u001B[0m");
    }

    @Override
    public void close(){
        out.close();
    }

}
