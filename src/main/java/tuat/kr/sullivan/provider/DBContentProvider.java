/*
 * Exposes the NOTES table through Android's ContentProvider interface under the authority
 * kr.tuat.sullivan. A URI ending in NOTES matches code 1 (the whole table) and NOTES followed by a
 * number matches code 2 (one row by id); insert handles only code 1, update and delete only code
 * 2, and query both. Writes go through the DatabaseHelper created in onCreate, then notify the
 * content resolver so cursors watching the URI are told of the change. In insert, getType, update
 * and delete an unmatched URI falls through the switch, giving null or 0.
 */
package tuat.kr.sullivan.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.List;

import tuat.kr.sullivan.database.DatabaseHelper;

public class DBContentProvider extends ContentProvider {

    //필드
    public DatabaseHelper dbHelper;
    /**
     * Shared by every instance of the provider and filled in the static block.
     */
    public static UriMatcher uriMatcher;
    //정적 블록
    static {
        uriMatcher= new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The # wildcard matches only a numeric segment, so NOTES/abc gives NO_MATCH.
        uriMatcher.addURI("kr.tuat.sullivan", "NOTES", 1);
        uriMatcher.addURI("kr.tuat.sullivan", "NOTES/#", 2);
    }
    //오버라이딩
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int delCount=0;
        int uriType = uriMatcher.match(uri);
        switch(uriType){
            case 2:
                // The last segment holds only digits because # matched it, and it is parsed to a
                // Long id for deleteNote.
                delCount=this.dbHelper.deleteNote(new Long(uri.getLastPathSegment()));
                // Notifies observers of this item URI after the delete.
                this.getContext().getContentResolver().notifyChange(uri,null);
                break;



        }
        return delCount;
    }

    @Override
    public String getType(Uri uri) { //어떤 타입의 데이터 반환할지 결정
        String type = null;
        switch(uriMatcher.match(uri)){
            case 1:
                // The dir type marks a set of rows and the item type a single row.
                type="vnd.android.cursor.dir/vnd.kr.tuat.sullivan.NOTES";
                break;
            case 2:
                type="vnd.android.cursor.item/vnd.kr.tuat.sullivan.NOTES";
                break;
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri newNoteUri=null;
        switch(uriMatcher.match(uri)){
            case 1:
                // ContentValues.getAsString returns null for a missing key, and such nulls are
                // passed on to createNote.
                String noteTitle=values.getAsString("TITLE");
                String noteContent=values.getAsString("CONTENT");
                String noteCDT=values.getAsString("CDT");
                long id=this.dbHelper.createNote(noteTitle,noteContent,noteCDT);
                // The new id is appended to the table URI, e.g. id 7 on .../NOTES gives
                // .../NOTES/7, which matches code 2.
                newNoteUri=ContentUris.withAppendedId(uri,id);
                this.getContext().getContentResolver().notifyChange(newNoteUri,null);
                break;
        }
        return newNoteUri;
    }

    @Override
    public boolean onCreate() { //ContentProvider 실행될 때 한번 실행되는 콜백 함수
        // The null check keeps a single helper for this provider instance.
        if(this.dbHelper==null){
            this.dbHelper=new DatabaseHelper(this.getContext()); //DatabaseHelper는 하나의 개체만 사용.
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        int uriType=uriMatcher.match(uri);
        String tableName=null, where=null;

        // For .../NOTES/7 the segments are [NOTES, 7], so index 1 holds the id.
        List<String> pathSegments=uri.getPathSegments();

        switch (uriType) {
            case 1:
                tableName="NOTES";
                break;
            case 2:
                // The id condition is added with appendWhere, so it is combined by AND with any
                // selection the caller passes.
                tableName="NOTES";
                where="_id = "+new Long(pathSegments.get(1));
                break;
        }

        SQLiteQueryBuilder queryBuilder=new SQLiteQueryBuilder();
        queryBuilder.setTables(tableName);
        if(where!=null){
            queryBuilder.appendWhere(where);
        }
        SQLiteDatabase db=this.dbHelper.getWritableDatabase();
        Cursor cursor = queryBuilder.query(db,projection,selection,selectionArgs,null,null,sortOrder);

        // Ties the cursor to this URI, so a later notifyChange on it or on an item URI beneath it
        // reaches the cursor's observers.
        cursor.setNotificationUri(this.getContext().getContentResolver(),uri);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int updCount = 0;
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 2:
                long noteId = new Long(uri.getLastPathSegment());
                // Absent keys come back as null and are passed to updateNote as null.
                String noteTitle=values.getAsString("TITLE");
                String noteContent=values.getAsString("CONTENT");
                String noteCdt=values.getAsString("CDT");
                updCount = this.dbHelper.updateNote
                        (noteId,noteTitle, noteContent,noteCdt);
                this.getContext().getContentResolver().notifyChange(uri,null);
                break;
        }
        return updCount;
    }
}
