/*
 * Reads and writes rows of the SQLite table journeys through Room, turning each JourneyResponse
 * into a 34-column row and back again. Plain fields are bound directly. Dates pass through a
 * DateConverter as Long values. Nested objects and lists are stored as text from the per-type
 * converters held in fields, and every reader rebuilds the object by column name using the
 * opposite converter method. Every write runs inside an explicit transaction through
 * CoroutinesRoom with the transaction flag set; most reuse statements built once in the
 * constructor, while the two id-list deletes compile a new statement per call. The isHomeDefault
 * flag is cleared by removeAllJourneyDefault, set by updateItemAsDefault, and read back by
 * getCurrentJourney and getClosestJourneys.
 */
package be.weltedex.service.localData.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.weltedex.service.localData.support.AdvertisementConverter;
import be.weltedex.service.localData.support.DateConverter;
import be.weltedex.service.localData.support.HomeLangConverter;
import be.weltedex.service.localData.support.HomeScreenCustomConverter;
import be.weltedex.service.localData.support.HomeSettingConverter;
import be.weltedex.service.localData.support.ImagesConverter;
import be.weltedex.service.localData.support.JourneyTravellerConverter;
import be.weltedex.service.localData.support.SubscriptionConverter;
import be.weltedex.service.localData.support.UserConverter;
import be.weltedex.service.localData.support.WorkspaceConverter;
import be.weltedex.service.model.response.Attachment;
import be.weltedex.service.model.response.UserResponse;
import be.weltedex.service.model.response.advertisement.Advertisement;
import be.weltedex.service.model.response.journey.HomeLangSettings;
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu;
import be.weltedex.service.model.response.journey.HomeScreenSettings;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.service.model.response.journey.JourneyTraveller;
import be.weltedex.service.model.response.journey.Subscription;
import be.weltedex.service.model.response.workspace.Workspace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements JourneyDAO against one RoomDatabase, and every field is final and set during
 * construction. A column change has to be mirrored in four places: the insert query and its bind,
 * the update query and its bind (which has one extra index for WHERE id), and the index lookups
 * plus constructor call in each of the five readers. If any of them is missed, values land in the
 * wrong column or a reader throws on a missing column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneyDAO_Impl implements JourneyDAO {
  // Database that every statement is compiled against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket every write below.
  private final RoomDatabase __db;

  // Writes a whole JourneyResponse with INSERT OR REPLACE and serves both save and
  // insertAllJourneys. The order of its bind calls is what ties each getter to a column in its
  // query string.
  private final EntityInsertionAdapter<JourneyResponse> __insertionAdapterOfJourneyResponse;

  // Turns the Date fields into nullable Long values for binding and back into Date on read, for
  // created_at, from_date, to_date, updated_at and last_updated_at. The filter in
  // getClosestJourneys divides the stored from_date and to_date by 1000 and reads the result as
  // Unix seconds, so that query treats the stored number as milliseconds.
  private final DateConverter __dateConverter = new DateConverter();

  // Serializes the HomeLangSettings of lang_homescreen to text on write and parses it back on
  // read; a null returned by toJson is stored as SQL NULL.
  private final HomeLangConverter __homeLangConverter = new HomeLangConverter();

  // One instance handles four columns that all hold HomeScreenSettings: homescreen_settings, tabs,
  // available_tabs and first_item_tabs. It is used both on write and on read.
  private final HomeSettingConverter __homeSettingConverter = new HomeSettingConverter();

  // Converts the List<HomeScreenCustomMenu> kept in homescreen_custom.
  private final HomeScreenCustomConverter __homeScreenCustomConverter = new HomeScreenCustomConverter();

  // Converts the List<Attachment> kept in images; the read side calls toImage.
  private final ImagesConverter __imagesConverter = new ImagesConverter();

  // Converts the embedded UserResponse kept in the user column. user_id is bound separately as a
  // plain integer from getUserId, and nothing here keeps the two in step.
  private final UserConverter __userConverter = new UserConverter();

  // Converts the Workspace kept in workspace; workspace_id is bound on its own from
  // getWorkspaceId.
  private final WorkspaceConverter __workspaceConverter = new WorkspaceConverter();

  // Converts the Subscription kept in subscription.
  private final SubscriptionConverter __subscriptionConverter = new SubscriptionConverter();

  // Converts the List<Advertisement> kept in ads.
  private final AdvertisementConverter __advertisementConverter = new AdvertisementConverter();

  // Converts the JourneyTraveller kept in the traveler column.
  private final JourneyTravellerConverter __journeyTravellerConverter = new JourneyTravellerConverter();

  // Rewrites every column of the row whose id matches, and is used only by update. If no row has
  // that id, nothing is written and no row is inserted.
  private final EntityDeletionOrUpdateAdapter<JourneyResponse> __updateAdapterOfJourneyResponse;

  // Four-column insert used by insertOrUpdateJourney. Acquire and release around each use let the
  // one compiled statement be shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateJourney;

  // Statement that empties the journeys table, used by destroyDB.
  private final SharedSQLiteStatement __preparedStmtOfDestroyDB;

  // Statement that clears the isHomeDefault flag on every row.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllJourneyDefault;

  // Statement that sets isHomeDefault on the rows matching a code. It leaves the flags of all
  // other rows as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemAsDefault;

  // Builds the two entity adapters and four shared statements once, from the SQL returned by their
  // createQuery methods. Room compiles each statement against __db when it is first acquired and
  // reuses it afterwards, so the methods below avoid recompiling per call.
  public JourneyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter captures the converter fields. Those fields are initialized before the
    // constructor body runs, so bind can use them.
    this.__insertionAdapterOfJourneyResponse = new EntityInsertionAdapter<JourneyResponse>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a unique or
        // primary-key constraint makes SQLite delete the old row and insert this one, so saving a
        // known journey overwrites every column. The 34 placeholders follow the column list left
        // to right, and bind must use index n for the n-th column named here.
        return "INSERT OR REPLACE INTO `journeys` (`id`,`code`,`color`,`content`,`created_at`,`description`,`from_date`,`lang_homescreen`,`homescreen_settings`,`tabs`,`available_tabs`,`first_item_tabs`,`homescreen_custom`,`images`,`keyword`,`name`,`slug`,`to_date`,`type`,`type_display`,`updated_at`,`last_updated_at`,`user`,`user_id`,`workspace`,`subscription`,`workspace_id`,`ads`,`traveler`,`isHomeDefault`,`offline_status`,`is_show_date`,`allow_chat`,`default_homepage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyResponse value) {
        // Index 1 is id, bound from a primitive, so it is never NULL. The same holds for type at
        // 19, user_id at 24 and workspace_id at 27, which have no null branch.
        stmt.bindLong(1, value.getId());
        // A nullable string is stored as SQL NULL rather than as an empty string, so readers give
        // back null for it.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // Dates go through the converter first, and only a null Long from it becomes NULL. A null
        // Date and any other date the converter maps to null are therefore stored the same way.
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Object fields are stored as the converter's text. Whatever the converter returns as null
        // is stored as NULL, and on read the column goes straight into the converter's parse
        // method without a separate null check.
        String _tmp_2;
        _tmp_2 = __homeLangConverter.toJson(value.getHomeLangScreen());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = __homeSettingConverter.toJson(value.getHomeScreenSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // tabs reuses the HomeScreenSettings converter; the three tab columns differ only in which
        // getter feeds them.
        String _tmp_4;
        _tmp_4 = __homeSettingConverter.toJson(value.getTabs());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = __homeSettingConverter.toJson(value.getAvailableTabs());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = __homeSettingConverter.toJson(value.getFirstItemTabs());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = __homeScreenCustomConverter.toJson(value.getHomeScreenCustom());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        String _tmp_8;
        _tmp_8 = __imagesConverter.toJson(value.getImages());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKeyword());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSlug());
        }
        final Long _tmp_9;
        _tmp_9 = __dateConverter.dateToTimestamp(value.getToDate());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_9);
        }
        // type is a primitive int, so it is always bound as a number and reads back with getInt
        // unchanged.
        stmt.bindLong(19, value.getType());
        if (value.getTypeDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTypeDisplay());
        }
        final Long _tmp_10;
        _tmp_10 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __dateConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_11);
        }
        String _tmp_12;
        _tmp_12 = __userConverter.toJson(value.getUser());
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        // user_id is bound from getUserId independently of the serialized user text at index 23.
        stmt.bindLong(24, value.getUserId());
        String _tmp_13;
        _tmp_13 = __workspaceConverter.toJson(value.getWorkspace());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        String _tmp_14;
        _tmp_14 = __subscriptionConverter.toJson(value.getSubscription());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        stmt.bindLong(27, value.getWorkspaceId());
        String _tmp_15;
        _tmp_15 = __advertisementConverter.toJson(value.getAds());
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_15);
        }
        String _tmp_16;
        _tmp_16 = __journeyTravellerConverter.toJson(value.getTraveler());
        if (_tmp_16 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_16);
        }
        // isHomeDefault is a primitive boolean stored as exactly 1 or 0 and never NULL.
        // getCurrentJourney tests for 1, updateItemAsDefault writes 1, and the CASE in
        // getClosestJourneys tests for 0, so these are the only values the flag is expected to
        // take.
        final int _tmp_17;
        _tmp_17 = value.isHomeDefault() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        // offline_status keeps NULL distinct from 0 because the getter returns a nullable Integer.
        if (value.getOfflineStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfflineStatus());
        }
        // is_show_date has three states: a null Boolean is stored as NULL, true as 1 and false as
        // 0. Readers reverse this, and there any non-zero value counts as true.
        final Integer _tmp_18;
        if (value.isShowDate() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isShowDate() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_18);
        }
        // allow_chat uses the same three-state encoding as is_show_date, so a journey with no chat
        // setting reads back as null and not as false.
        final Integer _tmp_19;
        if (value.getAllowChat() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getAllowChat() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_19);
        }
        // default_homepage is the 34th and last column of the insert. Any column added later must
        // be appended here and in the query with the next index.
        if (value.getDefaultHomepage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDefaultHomepage());
        }
      }
    };
    // The update adapter targets the row by id and rewrites all 34 columns, including any field
    // the caller left null, which becomes NULL in the table.
    this.__updateAdapterOfJourneyResponse = new EntityDeletionOrUpdateAdapter<JourneyResponse>(__db) {
      @Override
      public String createQuery() {
        // id appears both in the SET list and in WHERE. bind feeds getId to both, so the key never
        // changes. OR REPLACE means that a SET which would break a unique constraint deletes the
        // other, conflicting row instead of failing.
        return "UPDATE OR REPLACE `journeys` SET `id` = ?,`code` = ?,`color` = ?,`content` = ?,`created_at` = ?,`description` = ?,`from_date` = ?,`lang_homescreen` = ?,`homescreen_settings` = ?,`tabs` = ?,`available_tabs` = ?,`first_item_tabs` = ?,`homescreen_custom` = ?,`images` = ?,`keyword` = ?,`name` = ?,`slug` = ?,`to_date` = ?,`type` = ?,`type_display` = ?,`updated_at` = ?,`last_updated_at` = ?,`user` = ?,`user_id` = ?,`workspace` = ?,`subscription` = ?,`workspace_id` = ?,`ads` = ?,`traveler` = ?,`isHomeDefault` = ?,`offline_status` = ?,`is_show_date` = ?,`allow_chat` = ?,`default_homepage` = ? WHERE `id` = ?";
      }

      // Indices 1 to 34 repeat the insert binding exactly; only index 35 is new, so the two bind
      // bodies must be edited together.
      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyResponse value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = __homeLangConverter.toJson(value.getHomeLangScreen());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = __homeSettingConverter.toJson(value.getHomeScreenSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        String _tmp_4;
        _tmp_4 = __homeSettingConverter.toJson(value.getTabs());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = __homeSettingConverter.toJson(value.getAvailableTabs());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = __homeSettingConverter.toJson(value.getFirstItemTabs());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = __homeScreenCustomConverter.toJson(value.getHomeScreenCustom());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        String _tmp_8;
        _tmp_8 = __imagesConverter.toJson(value.getImages());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKeyword());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSlug());
        }
        final Long _tmp_9;
        _tmp_9 = __dateConverter.dateToTimestamp(value.getToDate());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_9);
        }
        stmt.bindLong(19, value.getType());
        if (value.getTypeDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTypeDisplay());
        }
        final Long _tmp_10;
        _tmp_10 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __dateConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_11);
        }
        String _tmp_12;
        _tmp_12 = __userConverter.toJson(value.getUser());
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        stmt.bindLong(24, value.getUserId());
        String _tmp_13;
        _tmp_13 = __workspaceConverter.toJson(value.getWorkspace());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        String _tmp_14;
        _tmp_14 = __subscriptionConverter.toJson(value.getSubscription());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        stmt.bindLong(27, value.getWorkspaceId());
        String _tmp_15;
        _tmp_15 = __advertisementConverter.toJson(value.getAds());
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_15);
        }
        String _tmp_16;
        _tmp_16 = __journeyTravellerConverter.toJson(value.getTraveler());
        if (_tmp_16 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_16);
        }
        final int _tmp_17;
        _tmp_17 = value.isHomeDefault() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        if (value.getOfflineStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOfflineStatus());
        }
        final Integer _tmp_18;
        if (value.isShowDate() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isShowDate() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.getAllowChat() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getAllowChat() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_19);
        }
        if (value.getDefaultHomepage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDefaultHomepage());
        }
        // Index 35 fills WHERE id = ? with the same value as index 1. An item whose id has no row
        // updates nothing.
        stmt.bindLong(35, value.getId());
      }
    };
    // Shared statement for insertOrUpdateJourney, reused across calls through acquire and release.
    this.__preparedStmtOfInsertOrUpdateJourney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only id, name, keyword and from_date are listed. REPLACE deletes a conflicting row
        // before inserting, so the other columns of an existing journey with the same key come
        // back as their column defaults rather than their old values.
        final String _query = "INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(?, ?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDestroyDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every journey row is removed while the table itself stays.
        final String _query = "DELETE FROM journeys";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllJourneyDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional update, so afterwards no row is the default; pair it with
        // updateItemAsDefault to switch the default journey.
        final String _query = "UPDATE journeys SET isHomeDefault = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemAsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by code, not id. A NULL code matches nothing because code = NULL is never true,
        // and several rows that share a code would all be flagged.
        final String _query = "UPDATE journeys SET isHomeDefault = 1 WHERE code = ?";
        return _query;
      }
    };
  }

  // Suspends until one journey is written through the INSERT OR REPLACE adapter. The true flag
  // makes CoroutinesRoom run the callable on Room's transaction executor. From Kotlin this is a
  // suspending function returning Unit; the Object return carries either that result or the
  // coroutine suspension marker.
  @Override
  public Object save(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened explicitly. If insert throws, setTransactionSuccessful is
        // skipped, and endTransaction in the finally block rolls the write back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // insert acquires the adapter's shared statement, runs bind with this item, executes the
          // statement and releases it.
          __insertionAdapterOfJourneyResponse.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only when setTransactionSuccessful was reached, and otherwise
          // rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole array in one transaction, so either every journey lands or, after a failure
  // partway through, none do. An empty array commits an empty transaction. Two entries that clash
  // on a unique constraint leave the later one, because each insert replaces the earlier row.
  @Override
  public Object insertAllJourneys(final JourneyResponse[] journeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The array form acquires the statement once and binds and executes it once per journey,
          // in array order.
          __insertionAdapterOfJourneyResponse.insert(journeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the row with the item's id inside a transaction. If no row has that id, the call
  // still completes normally with nothing changed; use save when a missing row should be created.
  @Override
  public Object update(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed. That count is discarded here, so a missing
          // id is not reported to the caller.
          __updateAdapterOfJourneyResponse.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces a row from four separate values without building a JourneyResponse.
  // fromDate is bound as text exactly as passed, with no conversion, and getAllJourneys and
  // getClosestJourneys order and filter on whatever that column then holds.
  @Override
  public Object insertOrUpdateJourney(final int id, final String name, final String keyword,
      final String fromDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction opens; only executeInsert runs inside it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrUpdateJourney.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null name, keyword or fromDate binds NULL rather than being skipped, so the replaced
        // row gets NULL in that column.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        _argIndex = 4;
        if (fromDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fromDate);
        }
        // The transaction wraps only the insert, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          // executeInsert returns the new rowid, which is discarded here.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the shared statement is
          // returned for reuse even when the insert or the commit throws.
          __preparedStmtOfInsertOrUpdateJourney.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every journey row in one transaction. Despite its name it empties only this table and
  // leaves the database and its other tables in place.
  @Override
  public Object destroyDB(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDestroyDB.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is dropped. An already
          // empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDestroyDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the default flag on every row. Afterwards getCurrentJourney resolves to null until
  // updateItemAsDefault flags a row again.
  @Override
  public Object removeAllJourneyDefault(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllJourneyDefault.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllJourneyDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  // Flags the journeys with the given code as default, in a transaction of its own. It does not
  // clear other defaults, so without a prior removeAllJourneyDefault several rows can end up
  // flagged. The two calls are separate transactions, and a reader running between them can see no
  // default at all.
  @Override
  public Object updateItemAsDefault(final String code, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemAsDefault.acquire();
        int _argIndex = 1;
        // A null code binds NULL, which matches no row, so the call succeeds but changes nothing.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemAsDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resolves to every journey ordered by from_date, earliest first. An empty table gives an empty
  // list and never null. Rows whose from_date is NULL come first, because SQLite sorts NULL before
  // any value in ascending order, and ties keep no defined order.
  @Override
  public Object getAllJourneys(final Continuation<? super List<JourneyResponse>> continuation) {
    // SELECT * returns the columns in the table's own order; the code below looks each one up by
    // name instead of by position.
    final String _sql = "SELECT * FROM journeys ORDER BY from_date ASC";
    // The pooled query is taken here with zero arguments and given back in the finally block
    // below; it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this read on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<JourneyResponse>>() {
      @Override
      public List<JourneyResponse> call() throws Exception {
        // The last two arguments ask for no cursor copy and no cancellation signal, so rows are
        // read from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name once, before the loop. A column missing from
          // the table throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          // The list is sized from getCount so it does not grow while filling; with zero rows the
          // loop never runs and the list stays empty.
          final List<JourneyResponse> _result = new ArrayList<JourneyResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JourneyResponse _item;
            final int _tmpId;
            // id is read with getInt without a NULL check, which matches the primitive bind; a
            // NULL cell would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            // Each nullable text column is checked with isNull, so NULL becomes a Java null and is
            // not left to the cursor's own handling.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // A NULL created_at reaches fromTimestamp as a null Long, so the converter decides
            // what a missing date becomes.
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            // The columns backed by converters skip the isNull check. getString gives null for a
            // NULL cell, and the converter receives that null unchanged.
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_7);
            final List<Attachment> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_8);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Date _tmpToDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_9);
            final int _tmpType;
            // type is read as a primitive without a NULL check, mirroring its primitive bind.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_10);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_11);
            final UserResponse _tmpUser;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_12);
            final int _tmpUserId;
            // user_id is read as a plain integer and is not derived from the parsed user object
            // above.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_13);
            final Subscription _tmpSubscription;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_14);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_15);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_16);
            // isHomeDefault counts any non-zero integer as true: a stored 1 gives true and 0 gives
            // false.
            final boolean _tmpIsHomeDefault;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_17 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            // The nullable Boolean is rebuilt in two steps. NULL becomes a null Integer and then a
            // null Boolean; otherwise 0 gives false and any other value, such as 1 or 2, gives
            // true.
            final Boolean _tmpShowDate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            if (_tmp_18 == null) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _tmp_18 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_19 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_19 != 0;
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            // The constructor arguments follow the column order of the insert statement. Adding or
            // reordering a field of JourneyResponse means changing this call in all five readers.
            _item = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpTabs,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpShowDate,_tmpAllowChat,_tmpDefaultHomepage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled statement is released. Both happen even when a
          // converter throws while parsing a row, and the exception then propagates to the caller.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to one JourneyResponse or null. Unlike getCurrentJourney, it can return a non-default
  // journey, and it returns one even while a default exists, whenever that journey starts earlier.
  @Override
  public Object getClosestJourneys(final Continuation<? super JourneyResponse> continuation) {
    // Earliest journey that is either the home default or has not ended yet
    final String _sql = "SELECT * FROM journeys WHERE CASE WHEN isHomeDefault = 0 THEN (date(from_date / 1000, 'unixepoch', 'utc') >= date('now') OR date(to_date / 1000, 'unixepoch', 'utc') >= date('now')) ELSE 1 END ORDER BY from_date ASC LIMIT 1";
    // from_date / 1000 divides two integers, for example 1,500 becomes 1, so the stored
    // milliseconds become whole Unix seconds. 'unixepoch' reads them as a time, and the 'utc'
    // modifier then treats that time as local and shifts it by the device's offset before date()
    // takes the day as a fixed-width YYYY-MM-DD string. That string is compared as text with
    // date('now'), which orders correctly because both strings share one format.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A non-default row qualifies when its start day or its end day is today or later, so a
    // journey that ended yesterday drops out while one ending today stays. When both dates are
    // NULL, the condition is NULL and the row is excluded. Default rows pass through ELSE 1
    // whatever their dates. ORDER BY from_date with LIMIT 1 then keeps the earliest: a non-default
    // journey starting tomorrow beats a default one starting in ten days, and a default row with a
    // NULL from_date sorts ahead of all others.
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // moveToFirst is false on an empty result, which yields null. With LIMIT 1 there is
          // never more than this one row to read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_7);
            final List<Attachment> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_8);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Date _tmpToDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_9);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_10);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_11);
            final UserResponse _tmpUser;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_12);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_13);
            final Subscription _tmpSubscription;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_14);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_15);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_16);
            final boolean _tmpIsHomeDefault;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_17 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpShowDate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            if (_tmp_18 == null) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _tmp_18 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_19 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_19 != 0;
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpTabs,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpShowDate,_tmpAllowChat,_tmpDefaultHomepage);
          } else {
            // When no journey qualifies, the continuation resumes with null, so Kotlin callers
            // must treat the result as nullable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a journey by its code and resolves to the first matching row or null. Nothing in this
  // table is shown to keep code unique, and with no ORDER BY, the row chosen among duplicates is
  // unspecified.
  @Override
  public Object getExistJourneyByCode(final String code,
      final Continuation<? super JourneyResponse> continuation) {
    // The code is passed as a bound value, never spliced into the SQL text, so any characters in
    // it are matched literally.
    final String _sql = "SELECT * FROM journeys WHERE code = ?";
    // One argument slot is reserved and filled here, before the callable runs, so the query is
    // complete when the executor picks it up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true, so the lookup resolves to null even
    // when rows with a NULL code exist.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // Only the first matching row is mapped, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_7);
            final List<Attachment> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_8);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Date _tmpToDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_9);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_10);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_11);
            final UserResponse _tmpUser;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_12);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_13);
            final Subscription _tmpSubscription;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_14);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_15);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_16);
            final boolean _tmpIsHomeDefault;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_17 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpShowDate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            if (_tmp_18 == null) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _tmp_18 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_19 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_19 != 0;
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            // Built the same way as in the other readers; a change to the JourneyResponse
            // constructor must be repeated here.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpTabs,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpShowDate,_tmpAllowChat,_tmpDefaultHomepage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches the row whose id equals the given value, or null when there is none. It matches rows
  // the same way as the WHERE id = ? of the update adapter, so it can confirm whether update will
  // find a row.
  @Override
  public Object getExistJourneyById(final int id,
      final Continuation<? super JourneyResponse> continuation) {
    // Parameterized SELECT; with an id clash resolved by the REPLACE inserts, at most one row per
    // id is expected, and only the first is read in any case.
    final String _sql = "SELECT * FROM journeys WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int and never NULL, so every call performs a real comparison; 0 or a
    // negative id simply finds nothing unless such a row was stored.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_7);
            final List<Attachment> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_8);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Date _tmpToDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_9);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_10);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_11);
            final UserResponse _tmpUser;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_12);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_13);
            final Subscription _tmpSubscription;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_14);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_15);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_16);
            final boolean _tmpIsHomeDefault;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_17 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpShowDate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            if (_tmp_18 == null) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _tmp_18 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_19 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_19 != 0;
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpTabs,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpShowDate,_tmpAllowChat,_tmpDefaultHomepage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to a row whose isHomeDefault is 1, or null if none is flagged. The uppercase table
  // name still resolves, because SQLite table names are case-insensitive.
  @Override
  public Object getCurrentJourney(final Continuation<? super JourneyResponse> continuation) {
    // No ORDER BY and no LIMIT: when several rows are flagged, which one comes first is
    // unspecified, and only that one is returned.
    final String _sql = "SELECT * FROM JOURNEYS WHERE isHomeDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // Reading only the first row means that a second flagged row is ignored rather than
          // raising an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_7);
            final List<Attachment> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_8);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Date _tmpToDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_9);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_10);
            final Date _tmpLastUpdatedAt;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_11);
            final UserResponse _tmpUser;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_12);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_13);
            final Subscription _tmpSubscription;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_14);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_15);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_16);
            final boolean _tmpIsHomeDefault;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_17 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpShowDate;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            if (_tmp_18 == null) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _tmp_18 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_19 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_19 != 0;
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            // Same field mapping as the other readers, so the returned object has isHomeDefault
            // true whenever a row was found.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpTabs,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpShowDate,_tmpAllowChat,_tmpDefaultHomepage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose id is in the array, building the IN list with one placeholder per
  // element at call time. An empty array yields IN (), which SQLite accepts and which matches no
  // row. A null array throws NullPointerException at ids.length before any transaction opens.
  @Override
  public Object deleteJourneyById(final int[] ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The fixed prefix is followed by the placeholders and the closing parenthesis; no id
        // value is ever written into the SQL text.
        _stringBuilder.append("DELETE FROM journeys WHERE id IN (");
        final int _inputSize = ids.length;
        // appendPlaceholders writes n comma-separated question marks. For ids {4, 7, 9} the SQL
        // becomes DELETE FROM journeys WHERE id IN (?,?,?), and the loop binds 4, 7 and 9 to
        // indexes 1, 2 and 3. A very long array can exceed SQLite's limit on bound parameters, and
        // compiling then fails.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the array length, so a fresh statement is compiled on every
        // call instead of a shared one from the constructor.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding walks the array in order, so index k holds ids[k-1]. A repeated id only repeats
        // a value and deletes nothing extra.
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        // Only the delete itself runs inside the transaction; if it fails, the transaction rolls
        // back and no rows are removed.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Keeps only the listed journeys and deletes all others; for example, ids {4, 7} leaves at most
  // the rows with id 4 and 7. An empty array produces NOT IN (), which is true for every row, so
  // the whole table is cleared, the same result as destroyDB.
  @Override
  public Object deleteJourneyByNotInId(final int[] ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // NOT IN negates the membership test, so listed ids that have no row have no effect, and
        // only rows absent from the list are removed.
        _stringBuilder.append("DELETE FROM journeys WHERE id NOT IN (");
        final int _inputSize = ids.length;
        // The placeholder count equals ids.length, which must match the number of bindLong calls
        // in the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call for the same reason as in deleteJourneyById: its
        // placeholder count follows the array.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is discarded, so callers
          // cannot tell how many journeys were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
