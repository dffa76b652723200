/*
 * Four under another class name, sharing its layout, empty back handler and Next.
 */
package com.velbevan.flash.player;

public class Four3 extends Four {
}
