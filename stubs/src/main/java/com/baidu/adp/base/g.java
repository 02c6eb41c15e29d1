/* Host stand-in: the callback of a model's load: the loaded data, or the error text. */
package com.baidu.adp.base;

public abstract class g {
    public abstract void c(Object data);
}
