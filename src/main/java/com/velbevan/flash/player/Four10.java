/*
 * Four under another class name, inheriting its layout, back-key block and Next.
 */
package com.velbevan.flash.player;

public class Four10 extends Four {
}
