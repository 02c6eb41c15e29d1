/* Host stand-in: a callback that gets the result of a background job on the main thread. */
package com.baidu.tbadk.util;

public interface d<T> {
    void onReturnDataInUI(T data);
}
