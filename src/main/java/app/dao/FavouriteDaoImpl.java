/*
 * Implements the favourite DAO over a Room table of surah and arah integer pairs. Each suspend
 * method passes a Callable from this package to CoroutinesRoom, which runs it and resumes the
 * continuation with its result. The list query instead returns a Flow that reruns its Callable
 * whenever favourite_table changes. The constructor builds the two adapters once, and the
 * Callables reach them and the database through the public fields.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendenia.quran.data.vos.FavouriteVo;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDaoImpl extends app.dao.FavouriteDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<FavouriteVo> __insertionAdapterOfFavouriteVo;
  public final EntityDeletionOrUpdateAdapter<FavouriteVo> __deletionAdapterOfFavouriteVo;

  public FavouriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteVo = new EntityInsertionAdapter<FavouriteVo>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing unique key is replaced, so saving the same favourite
        // twice does not fail.
        return "INSERT OR REPLACE INTO `favourite_table` (`surah`,`arah`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteVo value) {
        stmt.bindLong(1, value.getSurah());
        stmt.bindLong(2, value.getArah());
      }
    };
    this.__deletionAdapterOfFavouriteVo = new EntityDeletionOrUpdateAdapter<FavouriteVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_table` WHERE `surah` = ? AND `arah` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteVo value) {
        stmt.bindLong(1, value.getSurah());
        stmt.bindLong(2, value.getArah());
      }
    };
  }

  @Override
  public Object getFavourite(int surah, int arah, Continuation<? super FavouriteVo> continuation) {
    // FetchFavourite releases this query after its single run, so every lookup acquires a fresh
    // one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from favourite_table where surah=? and arah =?", 2);
    _statement.bindLong(1, surah);
    _statement.bindLong(2, arah);
    // false means a plain read with no transaction; the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new FetchFavourite(this, _statement), continuation);
  }

  @Override
  public Object insertFavourite(FavouriteVo favourite, Continuation<? super Long> continuation) {
    // true asks for a transaction context, and InsertFavourite also begins and ends its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, new InsertFavourite(this, favourite), continuation);
  }

  @Override
  public Object deleteFavourite(FavouriteVo favourite, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DeleteFavourite(this, favourite), continuation);
  }

  @Override
  public Flow<List<FavouriteVo>> getFavouritesList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from favourite_table", 0);
    // The table name tells Room which invalidations rerun FetchFavourites, and every rerun reuses
    // this one query object.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favourite_table"}, new FetchFavourites(this, _statement));
  }
}
