/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package com.example.nick.jiujiang_culture.entity.Hfragmen;

public class HomeBean   {
}
