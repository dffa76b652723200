/*
 * Four under another class name; its screen and Next behave exactly as Four's.
 */
package com.velbevan.flash.player;

public class Four8 extends Four {
}
