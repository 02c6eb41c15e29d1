/* Host stand-in: the base of the plug-in's screen views. */
package com.baidu.adp.base;

import com.baidu.tbadk.TbPageContext;

public class f<T> {
    protected TbPageContext<T> mContext;

    public f(TbPageContext<T> context) {
        this.mContext = context;
    }

    public TbPageContext<T> getPageContext() {
        return mContext;
    }

    public void destroy() {
    }
}
