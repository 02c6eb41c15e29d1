/*
 * Host stand-in: the IM module's store of system messages (SQLite). Reading the live notices first
 * takes the pushes the live server holds for the signed-in user (202003, after the newest one kept),
 * as the host's IM channel delivers them.
 */
package com.baidu.tieba.im.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import liveserver.LiveServer;
import protobuf.PullSystemMessage.DataReq;
import protobuf.PullSystemMessage.PullSystemMessageReqIdl;
import protobuf.PullSystemMessage.PullSystemMessageResIdl;
import protobuf.PullSystemMessage.SystemMessage;

public class GroupNewsDao {
    public static final String CMD_LIVE_NOTIFY = "live_notify";
    /** Local ids are the server's message ids times this. */
    private static final long LOCAL_ID_FACTOR = 100;

    private static SQLiteDatabase open() {
        return new SQLiteOpenHelper(TbadkCoreApplication.getInst(), "im.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE group_news (uid TEXT, notice_id INTEGER, gid TEXT, cmd TEXT, content TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** The signed-in user's live notices, newest first. */
    public static LinkedList<GroupNewsPojo> getLiveNotices() {
        LinkedList<GroupNewsPojo> out = new LinkedList<>();
        String uid = TbadkCoreApplication.getCurrentAccount();
        if (uid == null) {
            return out;
        }
        SQLiteDatabase db = open();
        try {
            pull(db, uid);
            try (Cursor c = db.rawQuery("SELECT notice_id, cmd, content, time FROM group_news WHERE uid = ? AND cmd = ? ORDER BY time DESC, notice_id DESC",
                    new String[]{uid, CMD_LIVE_NOTIFY})) {
                while (c.moveToNext()) {
                    GroupNewsPojo pojo = new GroupNewsPojo();
                    pojo.setNotice_id(String.valueOf(c.getLong(0)));
                    pojo.setCmd(c.getString(1));
                    pojo.setContent(c.getString(2));
                    pojo.setTime(c.getLong(3));
                    out.add(pojo);
                }
            }
        } finally {
            db.close();
        }
        return out;
    }

    /** Deletes the signed-in user's messages by their local ids. */
    public static void delete(List<String> noticeIds) {
        SQLiteDatabase db = open();
        try {
            for (String id : noticeIds) {
                db.delete("group_news", "uid = ? AND notice_id = ?", new String[]{TbadkCoreApplication.getCurrentAccount(), id});
            }
        } finally {
            db.close();
        }
    }

    /** The system group of the live notices the user holds, or null before the first one. */
    public static String getLiveNotifyGroupId() {
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT gid FROM group_news WHERE uid = ? AND cmd = ? LIMIT 1",
                new String[]{String.valueOf(TbadkCoreApplication.getCurrentAccount()), CMD_LIVE_NOTIFY})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    private static void pull(SQLiteDatabase db, String uid) {
        long newest;
        try (Cursor c = db.rawQuery("SELECT MAX(notice_id) FROM group_news WHERE uid = ?", new String[]{uid})) {
            newest = c.moveToFirst() ? c.getLong(0) / LOCAL_ID_FACTOR : 0;
        }
        PullSystemMessageReqIdl.Builder request = new PullSystemMessageReqIdl.Builder();
        request.data = new DataReq.Builder().afterId(newest).build();
        try {
            PullSystemMessageResIdl reply = new Wire().parseFrom(LiveServer.getInstance().socket(202003, request.build().toByteArray()), PullSystemMessageResIdl.class);
            if (reply.data == null) {
                return;
            }
            for (SystemMessage msg : reply.data.msgs) {
                ContentValues row = new ContentValues();
                row.put("uid", uid);
                row.put("notice_id", msg.msgId * LOCAL_ID_FACTOR);
                row.put("gid", String.valueOf(msg.groupId));
                row.put("cmd", msg.cmd);
                row.put("content", msg.content);
                row.put("time", msg.time * 1000);
                db.insert("group_news", null, row);
            }
        } catch (IOException e) {
            // The IM channel is down: the notices kept so far are shown.
        }
    }
}
