/*
 * A named style whose value() is the text put before a message when it is printed.
 */
package com.github.zalritec.console;

public interface Customizable {

    String value();

    String name();

}
