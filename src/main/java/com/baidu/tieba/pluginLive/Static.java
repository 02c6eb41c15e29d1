/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.baidu.tieba.pluginLive;

public class Static {
}
