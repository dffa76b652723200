/*
 * Four under another class name, with the same layout, back handling and Next.
 */
package com.velbevan.flash.player;

public class Four11 extends Four {
}
