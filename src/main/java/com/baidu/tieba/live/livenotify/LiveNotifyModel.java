/*
 * Turns stored live notices into list rows and deletes them by notice id. Loading hands
 * GroupNewsDao.getLiveNotices() to the callback, and convertToUpdatesItemData then parses each
 * notice's JSON content into an UpdatesItemData with an optional LiveCardData. Each instance also
 * keeps a selection of rows for edit mode. addSelect and cancelSelect build it, deleteDatasIds
 * turns it into server ids, deleteDatas removes the same rows locally, and clearSelect or destroy
 * empties it. Deletes always report true once GroupNewsDao.delete has returned.
 */
package com.baidu.tieba.live.livenotify;

import android.os.Handler;
import android.os.Looper;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.util.d;
import com.baidu.tieba.im.data.UpdatesItemData;
import com.baidu.tieba.im.db.GroupNewsDao;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * The live notices the host keeps, as list rows with their live cards, and the rows selected for a
 * batch delete. Loads and deletes answer through the callback on the main thread.
 */
public class LiveNotifyModel {
    /**
     * Rows picked in edit mode, in the order they were picked. addSelect keeps this list free of
     * duplicates as judged by equals.
     */
    private final List<UpdatesItemData> selected = new ArrayList<>();

    public static void requestUpdatesDataFromDB(final d<LinkedList<GroupNewsPojo>> callback) {
        // Both the query and the callback run in a later main-thread turn, never inside this call.
        new Handler(Looper.getMainLooper()).post(() -> callback.onReturnDataInUI(GroupNewsDao.getLiveNotices()));
    }

    /** Null in gives null out. A notice whose content is not JSON is left out. */
    public static List<UpdatesItemData> convertToUpdatesItemData(LinkedList<GroupNewsPojo> list) {
        if (list == null) {
            return null;
        }
        List<UpdatesItemData> items = new ArrayList<>();
        for (GroupNewsPojo pojo : list) {
            try {
                JSONObject content = new JSONObject(pojo.getContent());
                UpdatesItemData item = new UpdatesItemData();
                item.setNotice_id(pojo.getNotice_id());
                item.setTime(pojo.getTime());
                // A missing userMsg gives an empty string. eventLink below passes null as its
                // default, so a missing link stays null rather than empty.
                item.setContent(content.optString("userMsg"));
                item.setEventLink(content.optString("eventLink", null));
                // optJSONObject gives null when eventParam is absent or is not an object. In that
                // case the author name, head URL and live card stay unset on the row.
                JSONObject card = content.optJSONObject("eventParam");
                if (card != null) {
                    item.setAuthorName(card.optString("publisherName"));
                    item.setGroupHeadUrl(card.optString("portrait"));
                    item.setLiveCardData(toCard(card));
                }
                items.add(item);
            } catch (JSONException e) {
                // not a live notice
            }
        }
        return items;
    }

    /**
     * Copies eventParam into a LiveGroupInfo proto and lets LiveCardData parse the result. Any
     * missing key becomes 0 for numbers and an empty string for text, so a card is built even from
     * a sparse object.
     */
    private static LiveCardData toCard(JSONObject card) {
        LiveGroupInfo.Builder info = new LiveGroupInfo.Builder();
        info.groupId = card.optInt("groupId");
        info.name = card.optString("name");
        info.intro = card.optString("intro");
        info.portrait = card.optString("portrait");
        info.publisherName = card.optString("publisherName");
        info.status = card.optInt("status");
        info.listeners = card.optInt("listeners");
        info.likers = card.optInt("likers");
        info.startTime = card.optInt("startTime");
        LiveCardData data = new LiveCardData();
        data.parserProtobuf(info.build());
        return data;
    }

    public static void deleteUpdatesData(UpdatesItemData item, d<Boolean> callback) {
        // The one-element list is fixed-size, and deleteLocal only reads it.
        deleteLocal(Collections.singletonList(item), callback);
    }

    private static void deleteLocal(List<UpdatesItemData> items, final d<Boolean> callback) {
        // Ids are collected now, before the post. The caller's list may change afterwards without
        // changing what gets deleted.
        final List<String> ids = new ArrayList<>();
        for (UpdatesItemData item : items) {
            ids.add(item.getNotice_id());
        }
        // The delete runs before the callback, so the UI hears true only after GroupNewsDao.delete
        // has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            GroupNewsDao.delete(ids);
            callback.onReturnDataInUI(true);
        });
    }

    public void addSelect(UpdatesItemData item) {
        // Adding the same row twice keeps one entry, so getDeleteSize counts rows, not taps.
        if (!this.selected.contains(item)) {
            this.selected.add(item);
        }
    }

    public void cancelSelect(UpdatesItemData item) {
        // Removing a row that was never selected does nothing.
        this.selected.remove(item);
    }

    public void clearSelect() {
        // Each row's selected flag is reset before the list is emptied. addSelect and cancelSelect
        // never touch that flag, so it is left to the caller.
        for (UpdatesItemData item : this.selected) {
            item.setSelected(false);
        }
        this.selected.clear();
    }

    public int getDeleteSize() {
        return this.selected.size();
    }

    /** The server ids of the selection, comma-joined: a local notice id is the server's id x 100. */
    public String deleteDatasIds() {
        StringBuilder ids = new StringBuilder();
        for (UpdatesItemData item : this.selected) {
            try {
                // Example: notice id "12345600" gives 123456. "1234599" gives 12345, because long
                // division drops the remainder.
                long id = Long.parseLong(item.getNotice_id()) / 100L;
                // A comma goes only before the second and later ids, so two rows give
                // "123456,7890". An empty or all-skipped selection gives "".
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            } catch (NumberFormatException e) {
                // not a server message
            }
        }
        return ids.toString();
    }

    public void deleteDatas(d<Boolean> callback) {
        // A copy of the selection is handed over, and the selection itself is left as it is.
        // clearSelect is what empties it.
        deleteLocal(new ArrayList<>(this.selected), callback);
    }

    public void destroy() {
        // Unlike clearSelect, this leaves the rows' selected flags untouched.
        this.selected.clear();
    }
}
