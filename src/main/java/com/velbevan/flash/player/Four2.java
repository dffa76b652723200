/*
 * Four under another class name; layout, back handling and Next are inherited.
 */
package com.velbevan.flash.player;

public class Four2 extends Four {
}
