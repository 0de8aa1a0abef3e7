/*
 * Empty class implementing IZiyuan; it adds no fields or methods.
 */
package com.example.nick.jiujiang_culture.model.ziyuan;

public class IZiyuanImpl implements IZiyuan {
}
