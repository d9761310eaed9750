/*
 * Reads every favourite row into a list for a Flow that calls call again each time the table
 * changes. Each run closes its cursor. The shared query object stays alive across runs and is
 * released only when this instance is finalized.
 */
package app.dao;

import android.database.Cursor;

import com.fendenia.quran.data.vos.FavouriteVo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FetchFavourites implements Callable<List<FavouriteVo>> {
  public final FavouriteDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public FetchFavourites(final FavouriteDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * The query is not released in call, because later reruns reuse the same query.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<FavouriteVo> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      final int _cursorIndexOfSurah = CursorUtil.getColumnIndexOrThrow(_cursor, "surah");
      final int _cursorIndexOfArah = CursorUtil.getColumnIndexOrThrow(_cursor, "arah");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<FavouriteVo> _result = new ArrayList<FavouriteVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavouriteVo _item;
        final int _tmpSurah;
        _tmpSurah = _cursor.getInt(_cursorIndexOfSurah);
        final int _tmpArah;
        _tmpArah = _cursor.getInt(_cursorIndexOfArah);
        _item = new FavouriteVo(_tmpSurah,_tmpArah);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
