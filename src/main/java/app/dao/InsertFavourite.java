/*
 * Inserts or replaces one favourite inside a transaction and returns the row id reported by the
 * insertion adapter.
 */
package app.dao;

import com.fendenia.quran.data.vos.FavouriteVo;

import java.util.concurrent.Callable;

public class InsertFavourite implements Callable<Long> {
  public final FavouriteDaoImpl dao;
  public final FavouriteVo favourite;

  public InsertFavourite(final FavouriteDaoImpl dao, final FavouriteVo favourite) {
    this.dao = dao;
    this.favourite = favourite;
  }

  @Override
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final long _result = dao.__insertionAdapterOfFavouriteVo.insertAndReturnId(favourite);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // what happens when insertAndReturnId throws.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }

}
