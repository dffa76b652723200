/*
 * Four under another class name, with Four's layout, ignored back key and Next.
 */
package com.velbevan.flash.player;

public class Four7 extends Four {
}
