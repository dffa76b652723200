/*
 * Four under another class name, reusing its layout, back block and Next.
 */
package com.velbevan.flash.player;

public class Four5 extends Four {
}
