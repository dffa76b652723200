/*
 * Four under another class name; it inherits the layout and Next opening Six.
 */
package com.velbevan.flash.player;

public class Four6 extends Four {
}
