/* Host stand-in: the app's HTTP task, with the host's request flags. */
package com.baidu.tbadk.task;

import com.baidu.adp.framework.task.HttpMessageTask;

public class TbHttpMessageTask extends HttpMessageTask {
    private boolean needLogin = true;
    private boolean needTbs;
    private boolean needAddCommenParam = true;
    private boolean useCurrentBDUSS = true;

    public TbHttpMessageTask(int cmd, String url) {
        super(cmd, url);
    }

    public void setIsNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setIsNeedTbs(boolean needTbs) {
        this.needTbs = needTbs;
    }

    public void setIsNeedAddCommenParam(boolean needAddCommenParam) {
        this.needAddCommenParam = needAddCommenParam;
    }

    public void setIsUseCurrentBDUSS(boolean useCurrentBDUSS) {
        this.useCurrentBDUSS = useCurrentBDUSS;
    }
}
