/*
 * Four under another class name; everything, including Next opening Six, is inherited.
 */
package com.velbevan.flash.player;

public class Four4 extends Four {
}
