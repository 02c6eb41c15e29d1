/*
 * Pairs live-feature command numbers with their response classes in a static initializer, then
 * registers two photo-live mute-list HTTP tasks. Most entries pass a command number, a response
 * class and false to f.b. Two entries instead pass a custom command and a runnable class. The
 * mute-list query is also registered as socket command 303028 through a.a, so that query has both
 * a socket and an HTTP path. LiveSyncStatic's listener on 107130 looks for
 * ResponseLiveSyncMessage, the class paired with 107130 here.
 */
package com.baidu.tieba.live;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.task.TbHttpMessageTask;
import com.baidu.tieba.im.f;
import com.baidu.tieba.live.im.message.ResponseAddLiveGroupMessage;
import com.baidu.tieba.live.im.message.ResponseUpdateLiveGroupMessage;
import com.baidu.tieba.live.inner.message.ResponseGetLiveGroupBackgroundsMessage;
import com.baidu.tieba.live.inner.message.ResponseIncrLiveGroupLikeMessage;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.live.inner.message.ResponseLiveSyncMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveBlackMembersHttpMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveBlackMembersSocketMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveDelBlackMembersHttpMessage;
import com.baidu.tieba.live.inner.message.ResponseQueryLiveGroupConfigMessage;
import com.baidu.tieba.live.inner.message.SendForeNoticeResponseMessage;
import com.baidu.tieba.live.inner.task.custom.HotLiveListReadRunnable;
import com.baidu.tieba.live.message.ResponseFrsLiveListMessage;
import com.baidu.tieba.live.message.ResponseHotLiveListMessage;
import com.baidu.tieba.live.message.ResponseLiveAddBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupHistoryMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupInfoByGid;
import com.baidu.tieba.live.message.ResponseLiveGroupLikeListMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.ResponseLiveReportMessage;
import com.baidu.tieba.live.message.ResponseLiveRoomIntroMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListMessage;
import com.baidu.tieba.live.message.ResponseOperateFrsLiveListMessage;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.live.task.MyLiveListReadRunnable;
import com.baidu.tieba.tbadkCore.a.a;

public class LiveTaskRegisterStatic {
    static {
        f.b(107108, ResponseIncrLiveGroupLikeMessage.class, false);
        f.b(107107, SendForeNoticeResponseMessage.class, false);
        f.b(107103, ResponseJoinLiveGroupMessage.class, false);
        f.b(107001, ResponseFrsLiveListMessage.class, false);
        f.b(107003, ResponseHotLiveListMessage.class, false);
        f.b(107109, ResponseLiveGroupOwnerGagMessage.class, false);
        f.b(107009, ResponseLiveBlackMembersMessage.class, false);
        f.b(107005, ResponseLiveGroupHistoryMessage.class, false);
        f.b(107110, ResponseOperateFrsLiveListMessage.class, false);
        f.b(107101, ResponseAddLiveGroupMessage.class, false);
        f.b(107006, ResponseLiveGroupLikeListMessage.class, false);
        // ResponseGetAccessTokenMessage is paired with 107201, the same command that both it and
        // RequestGetAccessTokenMessage pass to super.
        f.b(107201, ResponseGetAccessTokenMessage.class, false);
        f.b(107004, ResponseLiveRoomIntroMessage.class, false);
        f.b(107102, ResponseUpdateLiveGroupMessage.class, false);
        f.b(107105, ResponseSubscribeLiveGroupMessage.class, false);
        f.b(107002, ResponseMyLiveListMessage.class, false);
        f.b(107130, ResponseLiveSyncMessage.class, false);
        f.b(107128, ResponseQueryLiveGroupConfigMessage.class, false);
        f.b(107135, ResponseGetLiveGroupBackgroundsMessage.class, false);
        f.b(107008, ResponseLiveGroupInfoByGid.class, false);
        f.b(107111, ResponseLiveReportMessage.class, false);
        // These two calls use the two-argument form, with runnable classes for custom commands
        // 2001214 and 2001165 rather than response message classes.
        f.b(2001214, HotLiveListReadRunnable.class);
        f.b(2001165, MyLiveListReadRunnable.class);
        f.b(107134, ResponseLiveAddBlackMembersMessage.class, false);
        // The mute-list tasks are registered after the whole command table. Both helpers are
        // public static, so they can also be called on their own.
        registerPhotoLiveBlackMembersNetTask();
        registerDelPhotoLiveBlackMemberTask();
    }

    /**
     * Registers the mute-list query under two ids: socket command 303028 through a.a, and HTTP
     * command 1003102, whose URL a.ak builds from the path and that socket command. Its flags turn
     * off login, tbs and the current BDUSS, and turn on the common parameters.
     */
    public static void registerPhotoLiveBlackMembersNetTask() {
        a.a(303028, ResponsePhotoLiveBlackMembersSocketMessage.class, false, false);
        String url = a.ak("c/u/user/userMuteQuery", 303028);
        TbHttpMessageTask tbHttpMessageTask = new TbHttpMessageTask(1003102, url);
        tbHttpMessageTask.setIsNeedLogin(false);
        tbHttpMessageTask.setIsNeedTbs(false);
        tbHttpMessageTask.setIsNeedAddCommenParam(true);
        tbHttpMessageTask.setIsUseCurrentBDUSS(false);
        tbHttpMessageTask.setResponsedClass(ResponsePhotoLiveBlackMembersHttpMessage.class);
        MessageManager.getInstance().registerTask(tbHttpMessageTask);
    }

    public static void registerDelPhotoLiveBlackMemberTask() {
        // Unlike the query task, this task keeps TbHttpMessageTask's default flags and builds its
        // URL directly from TbConfig.SERVER_ADDRESS plus the path.
        TbHttpMessageTask tbHttpMessageTask = new TbHttpMessageTask(1003104, TbConfig.SERVER_ADDRESS + "c/c/user/userMuteDel");
        tbHttpMessageTask.setResponsedClass(ResponsePhotoLiveDelBlackMembersHttpMessage.class);
        MessageManager.getInstance().registerTask(tbHttpMessageTask);
    }
}
