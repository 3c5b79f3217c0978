/*
 * Implements SearchSuggestionDao directly on a RoomDatabase. The insert and delete statements are
 * prepared once in init and reused. Each DAO method passes a Callable to fromCallable, and that
 * Callable runs the SQL: inside a transaction for writes, and through a cursor for the read.
 */
package o

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import o.`lambda$connect$0` as Completable
import o.`ShareTarget$RequestMethod` as Maybe
import java.util.concurrent.Callable
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity

class SearchSuggestionDaoImpl(
  private val __db: RoomDatabase
) : SearchSuggestionDao {
  private val __insertionAdapterOfSearchSuggestionEntity: EntityInsertionAdapter<SearchSuggestionEntity>

  private val __deletionAdapterOfDeleteById: SharedSQLiteStatement

  private val __deletionAdapterOfDeleteAll: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfSearchSuggestionEntity = object :
        EntityInsertionAdapter<SearchSuggestionEntity>(__db) {
      // The column order fixes the bind positions: id is 1 and jsonSearchList is 2.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `search_suggestion` (`id`,`jsonSearchList`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: SearchSuggestionEntity) {
        // Null fields are bound as SQL NULL explicitly instead of going through bindString.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.jsonSearchList == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.jsonSearchList)
        }
      }
    }
    this.__deletionAdapterOfDeleteById = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM search_suggestion WHERE id = ?"
        return _query
      }
    }
    this.__deletionAdapterOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM search_suggestion"
        return _query
      }
    }
  }

  public override fun insert(searchSuggestionEntity: SearchSuggestionEntity): Completable =
      Completable.fromCallable(object : Callable<Unit> {
    public override fun call() {
      // Only setTransactionSuccessful marks the work for commit. If insert throws, endTransaction
      // in finally rolls it back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfSearchSuggestionEntity.insert(searchSuggestionEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun deleteByType(id: String?): Completable = Completable.fromCallable(object :
      Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired per call and released in finally, so it can be reused
      // even after a failed delete.
      val _stmt: SupportSQLiteStatement = __deletionAdapterOfDeleteById.acquire()
      var _argIndex: Int = 1
      if (id == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, id)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __deletionAdapterOfDeleteById.release(_stmt)
      }
    }
  })

  public override fun getByType(id: String?): Maybe<SearchSuggestionEntity> {
    val _sql: String = "SELECT * FROM search_suggestion where id = ?"
    // The argument is bound here, when getByType is called, while the query itself runs each time
    // call is invoked.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    return Maybe.fromCallable(object : Callable<SearchSuggestionEntity?> {
      public override fun call(): SearchSuggestionEntity? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfJsonSearchList: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "jsonSearchList")
          // Only the first row is read, and no row gives null. A stored NULL in either column
          // makes the !! throw inside call.
          val _result: SearchSuggestionEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String? = _cursor.getString(_cursorIndexOfId)
            val _tmpJsonSearchList: String? = _cursor.getString(_cursorIndexOfJsonSearchList)
            _result = SearchSuggestionEntity(_tmpId!!,_tmpJsonSearchList!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor closes even when a column lookup throws.
          _cursor.close()
        }
      }

      // The pooled query is released only when the Callable object is finalized, so repeated calls
      // reuse the same bound statement until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
