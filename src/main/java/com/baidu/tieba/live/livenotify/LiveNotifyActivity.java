/*
 * Shows the live notification list and lets the user delete entries, either one at a time from a
 * long-press dialog or several at once in edit mode. LiveNotifyModel reads the entries from the
 * database and hands them to callbacks built in initDataCallBack, and LiveNotifyView renders them.
 * A delete first sends a RequestDelSystemMessage. Only a successful response with command 202004
 * removes the pending single item and any selected items locally. After that the list reloads and
 * edit mode ends. pendingToDel and isEditMode are the state these paths share, and a custom
 * message with command 2001167 triggers a reload.
 */
package com.baidu.tieba.live.livenotify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.i;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tbadk.live.message.MemoryClearUnreadCountMessage;
import com.baidu.tbadk.util.ChatStatusManager;
import com.baidu.tbadk.util.d;
import com.baidu.tieba.R;
import com.baidu.tieba.im.data.UpdatesItemData;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.db.pojo.ImMessageCenterPojo;
import com.baidu.tieba.im.message.RequestDelSystemMessage;
import com.baidu.tieba.im.message.ResponseDelSystemMessage;

import java.util.LinkedList;
import java.util.List;

public class LiveNotifyActivity extends BaseActivity {
    /**
     * Runs after a local delete finishes; its Boolean result is ignored.
     */
    d<Boolean> delDataCallBack;
    /**
     * Renders a fresh database read without any broadcast or auto-close.
     */
    d<LinkedList<GroupNewsPojo>> getDataCallBack;
    LiveNotifyView liveNotifyView;
    LiveNotifyModel model;
    private c deleteItemDialog;
    private boolean isEditMode = false;
    /**
     * Set by a long press and cleared after a successful server delete or on destroy.
     */
    UpdatesItemData pendingToDel;
    private e mDeleteLiveNotifyMessageListener = new e(0) {
        public void onMessage(SocketResponsedMessage resMsg) {
            // The progress bar is hidden before the result is checked. On an error code nothing is
            // deleted, and pendingToDel and the current selection stay as they were.
            LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            if (resMsg != null && (resMsg instanceof ResponsedMessage) && 202004 == resMsg.getCmd() && ((ResponseDelSystemMessage) resMsg).getError() == 0) {
                // One response handles both paths: a long-pressed item and a batch selection are
                // each deleted locally if present.
                if (LiveNotifyActivity.this.pendingToDel != null) {
                    LiveNotifyModel.deleteUpdatesData(LiveNotifyActivity.this.pendingToDel, LiveNotifyActivity.this.delDataCallBack);
                    LiveNotifyActivity.this.pendingToDel = null;
                }
                if (LiveNotifyActivity.this.model != null && LiveNotifyActivity.this.model.getDeleteSize() > 0) {
                    LiveNotifyActivity.this.model.deleteDatas(LiveNotifyActivity.this.delDataCallBack);
                }
            }
        }
    };
    private CustomMessageListener mLiveNotifyListener = new CustomMessageListener(0) {
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            if (customResponsedMessage != null && (customResponsedMessage instanceof ResponsedMessage) && 2001167 == customResponsedMessage.getCmd()) {
                LiveNotifyModel.requestUpdatesDataFromDB(LiveNotifyActivity.this.getDataCallBack);
            }
        }
    };

    /**
     * initDataCallBack must run before the first database request, or getDataCallBack would still
     * be null when passed in. The progress bar stays visible until that callback hides it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.model = new LiveNotifyModel();
        this.liveNotifyView = new LiveNotifyView(this);
        initDataCallBack();
        registerListener(2001167, this.mLiveNotifyListener);
        this.liveNotifyView.setLoadProgressBarVisable(true);
        LiveNotifyModel.requestUpdatesDataFromDB(this.getDataCallBack);
        registerListener(202004, this.mDeleteLiveNotifyMessageListener);
    }

    protected void onResume() {
        super.onResume();
        // Paired with the false call in onPause, so the flag is true only while the screen is in
        // the foreground.
        ChatStatusManager.getInst().setIsOpen(8, true);
        com.baidu.tbadk.coreExtra.messageCenter.a.xv().dh(3);
        // Dispatched on every resume, not only on the first create.
        MessageManager.getInstance().dispatchResponsedMessage(new MemoryClearUnreadCountMessage(new MemoryClearUnreadCountMessage.a("-1004", -5)));
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onRestart() {
        super.onRestart();
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onPause() {
        super.onPause();
        ChatStatusManager.getInst().setIsOpen(8, false);
    }

    private void initDataCallBack() {
        // Used only after deletions. It re-renders the list, broadcasts command 2001218 with the
        // newest entry's content and time, or null when there is no entry, and closes the screen
        // once the list comes back empty.
        final d<LinkedList<GroupNewsPojo>> broadcastCallBack = new d<LinkedList<GroupNewsPojo>>() {
            public void onReturnDataInUI(LinkedList<GroupNewsPojo> list) {
                ImMessageCenterPojo liveNotifyCountData = null;
                List<UpdatesItemData> updatesList = LiveNotifyModel.convertToUpdatesItemData(list);
                LiveNotifyActivity.this.liveNotifyView.setData(LiveNotifyModel.convertToUpdatesItemData(list));
                LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
                if (updatesList != null && updatesList.size() > 0) {
                    liveNotifyCountData = new ImMessageCenterPojo();
                    liveNotifyCountData.setLast_content(updatesList.get(0).getContent());
                    liveNotifyCountData.setLast_content_time(updatesList.get(0).getTime());
                }
                MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2001218, liveNotifyCountData));
                // Only an empty list closes the screen, not a null one. Example: deleting the last
                // entry gives size 0, so a null payload is broadcast and then finish runs.
                if (updatesList != null && updatesList.size() == 0) {
                    LiveNotifyActivity.this.finish();
                }
            }
        };
        // Returns the screen to normal mode after a delete: it clears the selection, sets the
        // shown count back to the model's size and leaves edit mode.
        this.delDataCallBack = new d<Boolean>() {
            public void onReturnDataInUI(Boolean data) {
                LiveNotifyModel.requestUpdatesDataFromDB(broadcastCallBack);
                LiveNotifyActivity.this.model.clearSelect();
                LiveNotifyActivity.this.liveNotifyView.setDelCount(LiveNotifyActivity.this.model.getDeleteSize());
                LiveNotifyActivity.this.liveNotifyView.cancelEditMode();
                LiveNotifyActivity.this.setEditMode(false);
            }
        };
        this.getDataCallBack = new d<LinkedList<GroupNewsPojo>>() {
            public void onReturnDataInUI(LinkedList<GroupNewsPojo> list) {
                LiveNotifyActivity.this.liveNotifyView.setData(LiveNotifyModel.convertToUpdatesItemData(list));
                LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(false);
            }
        };
    }

    protected void onDestroy() {
        super.onDestroy();
        if (this.liveNotifyView != null) {
            this.liveNotifyView.destroy();
        }
        if (this.model != null) {
            this.model.destroy();
        }
        this.pendingToDel = null;
    }

    public void onClick(View v) {
        if (v != null && this.liveNotifyView != null) {
            if (v.equals(this.liveNotifyView.getBack())) {
                finish();
            } else if (v.equals(this.liveNotifyView.getBtn_edit())) {
                setEditMode(true);
                this.liveNotifyView.changeToEditMode();
            } else if (v.equals(this.liveNotifyView.getBtn_cancel())) {
                // Cancel reloads from the database so that no row still shows a selection mark.
                setEditMode(false);
                this.liveNotifyView.cancelEditMode();
                this.model.clearSelect();
                LiveNotifyModel.requestUpdatesDataFromDB(this.getDataCallBack);
            } else if (v.equals(this.liveNotifyView.getBtn_delete())) {
                this.liveNotifyView.setLoadProgressBarVisable(true);
                // An empty id string means nothing is selected; the progress bar is then hidden
                // again and no request goes out.
                String itemsIds = this.model.deleteDatasIds();
                if (!TextUtils.isEmpty(itemsIds)) {
                    processDel(itemsIds);
                } else {
                    this.liveNotifyView.setLoadProgressBarVisable(false);
                }
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode, back leaves edit mode instead of closing the screen.
        if (KeyEvent.KEYCODE_BACK != keyCode || event.getAction() != KeyEvent.ACTION_DOWN || !this.isEditMode) {
            return super.onKeyDown(keyCode, event);
        }
        // Unlike the cancel button, this resets the shown count but does not reload the list.
        setEditMode(false);
        this.model.clearSelect();
        this.liveNotifyView.setDelCount(this.model.getDeleteSize());
        this.liveNotifyView.cancelEditMode();
        return true;
    }

    /**
     * Needs a network connection, plus a group id and a notice id that are both digits only.
     * Otherwise nothing is sent, and the progress bar shows only while a request is out.
     */
    private void processDel(UpdatesItemData item) {
        this.liveNotifyView.setLoadProgressBarVisable(false);
        if (!i.iQ()) {
            showToast(getPageContext().getString(R.string.neterror));
        } else if (item != null && !TextUtils.isEmpty(com.baidu.tieba.im.pushNotify.d.abw().aby()) && TextUtils.isDigitsOnly(com.baidu.tieba.im.pushNotify.d.abw().aby()) && !TextUtils.isEmpty(item.getNotice_id()) && TextUtils.isDigitsOnly(item.getNotice_id())) {
            // A parse failure is caught and printed. Because the progress bar is shown only after
            // both parses, it stays hidden in that case.
            try {
                RequestDelSystemMessage req = new RequestDelSystemMessage();
                req.setGroupId(Integer.parseInt(com.baidu.tieba.im.pushNotify.d.abw().aby()));
                // The message id sent for deletion is the notice id divided by 100
                req.setMsgIds("" + Long.parseLong(item.getNotice_id()) / 100L);
                this.liveNotifyView.setLoadProgressBarVisable(true);
                MessageManager.getInstance().sendMessage(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void processDel(String itemIds) {
        // The bar, shown by the caller, is hidden first and shown again only once a request is
        // actually sent. Unlike the single-item path, itemIds is sent without a digit check.
        this.liveNotifyView.setLoadProgressBarVisable(false);
        if (!i.iQ()) {
            showToast(getPageContext().getString(R.string.neterror));
        } else if (!TextUtils.isEmpty(itemIds)) {
            String groupId = com.baidu.tieba.im.pushNotify.d.abw().aby();
            if (!TextUtils.isEmpty(groupId) && TextUtils.isDigitsOnly(groupId)) {
                this.liveNotifyView.setLoadProgressBarVisable(true);
                RequestDelSystemMessage req = new RequestDelSystemMessage();
                req.setGroupId(Integer.parseInt(groupId));
                req.setMsgIds(itemIds);
                MessageManager.getInstance().sendMessage(req);
            }
        }
    }

    protected void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.liveNotifyView != null) {
            this.liveNotifyView.onChangeSkinType(skinType);
        }
    }

    public void onItemViewClick(View v, int viewType, int position, long id, UpdatesItemData item) {
        // Only a whole-row click opens a live room, and only outside edit mode.
        if (item != null && LiveNotifyListItemView.CLICK_TYPE_WHOLE == viewType && !isEditMode() && item.getLiveCardData() != null) {
            item.getEventLink();
            // The live room is opened by sending command 2002001 with the group id from the item's
            // live card.
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveRoomChatActivityConfig(getPageContext().getPageActivity(), item.getLiveCardData().getGroupId())));
        }
    }

    public void onCheckedChanged(View v, boolean isChecked, UpdatesItemData updatesItemData) {
        if (updatesItemData != null) {
            if (isChecked) {
                // The item is added before the limit is checked, so a 101st selection is added,
                // found to exceed 100, removed again and reported with a toast. At most 100 items
                // stay selected.
                this.model.addSelect(updatesItemData);
                updatesItemData.setSelected(true);
                if (this.model.getDeleteSize() > 100) {
                    this.model.cancelSelect(updatesItemData);
                    updatesItemData.setSelected(false);
                    showToast(getPageContext().getString(R.string.updates_activity_del_limit));
                }
            } else {
                this.model.cancelSelect(updatesItemData);
                updatesItemData.setSelected(false);
            }
            // The count and the list refresh on every change, including a rejected one.
            this.liveNotifyView.setDelCount(this.model.getDeleteSize());
            this.liveNotifyView.refreshList();
        }
    }

    public void onItemViewLongClick(View v, int viewType, int position, long id, UpdatesItemData item) {
        // A long press on the whole row only remembers the item. Deletion waits for the dialog
        // choice and for server success.
        if (v != null && item != null && LiveNotifyListItemView.LONG_CLICK_TYPE_WHOLE == viewType && !isEditMode()) {
            this.pendingToDel = item;
            // The dialog is built on the first long press and reused after that.
            if (this.deleteItemDialog == null) {
                initDeleteDialog();
            }
            this.deleteItemDialog.tj();
        }
    }

    private void initDeleteDialog() {
        String delstr = getPageContext().getString(R.string.delete_user_chat);
        c.b itemClickListener = new c.b() {
            public void itemClick(c dialog, int itemsIndex, View v) {
                dialog.dismiss();
                // The dialog has only the delete option at index 0; any other index just closes
                // it.
                switch (itemsIndex) {
                    case 0:
                        LiveNotifyActivity.this.liveNotifyView.setLoadProgressBarVisable(true);
                        LiveNotifyActivity.this.processDel(LiveNotifyActivity.this.pendingToDel);
                        return;
                    default:
                        return;
                }
            }
        };
        this.deleteItemDialog = new c(getPageContext().getPageActivity());
        this.deleteItemDialog.bJ(R.string.operation);
        this.deleteItemDialog.a(new String[]{delstr}, itemClickListener);
        // The field is replaced with the object returned here, and that is the dialog shown later.
        this.deleteItemDialog = this.deleteItemDialog.d(getPageContext());
    }

    public boolean isEditMode() {
        return this.isEditMode;
    }

    /**
     * Changes only the flag. Callers pair it with changeToEditMode or cancelEditMode to update the
     * view.
     */
    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
    }
}
