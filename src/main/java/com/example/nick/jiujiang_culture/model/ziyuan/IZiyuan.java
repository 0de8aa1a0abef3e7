/*
 * Declares an empty interface with no methods for ziyuan model types.
 */
package com.example.nick.jiujiang_culture.model.ziyuan;

public interface IZiyuan {
}
