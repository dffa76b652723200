/*
 * Four under another class name, inheriting the layout, back block and Next.
 */
package com.velbevan.flash.player;

public class Four9 extends Four {
}
