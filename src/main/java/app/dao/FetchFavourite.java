/*
 * Runs a prepared single-favourite lookup and turns the first result row into a FavouriteVo, or
 * into null when nothing matched. The query is released when the call ends, so one instance serves
 * one execution.
 */
package app.dao;

import android.database.Cursor;

import com.fendenia.quran.data.vos.FavouriteVo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class FetchFavourite implements Callable<FavouriteVo> {
  public final FavouriteDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public FetchFavourite(final FavouriteDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public FavouriteVo call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws instead of reading the wrong index.
      final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
      final int _cursorIndexOfArah = CursorUtil.getColumnIndexOrThrow(_cursor, "arah");
      final FavouriteVo _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpSurah;
        _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
        final int _tmpArah;
        _tmpArah = _cursor.getInt(_cursorIndexOfArah);
        _result = new FavouriteVo(_tmpSurah,_tmpArah);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
