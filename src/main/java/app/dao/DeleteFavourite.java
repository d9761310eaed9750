package app.dao;

import com.fendenia.quran.data.vos.FavouriteVo;

import e.q.m;
import e.s.a.f_2;

import java.util.concurrent.Callable;

public class DeleteFavourite implements Callable<Integer> {
  public final FavouriteDaoImpl dao;
  public final FavouriteVo val$favourite;

  public DeleteFavourite(final FavouriteDaoImpl dao, final FavouriteVo val) {
    this.dao = dao;
    this.val$favourite = val;
  }

  @Override
  public Integer call() throws Exception {
    dao.__db.c();
    try {
      final m _statement = dao.__deletionAdapterOfFavouriteVo;
      final f_2 _stmt = _statement.a();
      final int _total;
      try {
        _stmt.a(1, val$favourite.getSurah());
        _stmt.a(2, val$favourite.getArah());
        // Returns how many rows matched, which is zero when the favourite was not stored.
        _total = ((e.s.a.g.f_2) _stmt).a();
      } catch (Throwable e) {
        // On failure the statement is handed back before rethrowing, so it is not left held.
        _statement.a(_stmt);
        throw e;
      }
      // Unlock the shared statement so it can be acquired again
      if (_stmt == _statement.c) {
        _statement.a.set(false);
      }
      // The commit is marked only after the delete succeeded; the finally block ends the
      // transaction on every path.
      dao.__db.n();
      return _total;
    } finally {
      dao.__db.e();
    }
  }

}
