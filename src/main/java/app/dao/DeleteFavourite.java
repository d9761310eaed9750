/*
 * Deletes the favourite row matching both the surah and arah of one FavouriteVo inside a
 * transaction, and returns how many rows were removed (0 when none matched). It borrows the DAO's
 * shared deletion statement, binds it, runs it and hands it back before marking the transaction
 * successful.
 */
package app.dao;

import com.fendenia.quran.data.vos.FavouriteVo;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteFavourite implements Callable<Integer> {
  public final FavouriteDaoImpl dao;
  public final FavouriteVo favourite;

  public DeleteFavourite(final FavouriteDaoImpl dao, final FavouriteVo favourite) {
    this.dao = dao;
    this.favourite = favourite;
  }

  @Override
  public Integer call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // The deletion adapter's query binds surah to slot 1 and arah to slot 2, so the binds below
      // must keep that order.
      final SharedSQLiteStatement _statement = dao.__deletionAdapterOfFavouriteVo;
      final SupportSQLiteStatement _stmt = _statement.acquire();
      final int _total;
      try {
        _stmt.bindLong(1, favourite.getSurah());
        _stmt.bindLong(2, favourite.getArah());
        _total = _stmt.executeUpdateDelete();
      } catch (Throwable e) {
        // The statement is released on failure as well, or it would stay locked; the rethrow skips
        // setTransactionSuccessful, so endTransaction rolls the delete back.
        _statement.release(_stmt);
        throw e;
      }
      // Unlock the shared statement so it can be acquired again
      _statement.release(_stmt);
      dao.__db.setTransactionSuccessful();
      return _total;
    } finally {
      dao.__db.endTransaction();
    }
  }

}
