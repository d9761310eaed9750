package app.dao;

import com.fendenia.quran.data.vos.FavouriteVo;

import e.q.c;
import e.q.d_2;
import e.q.i_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDaoImpl extends app.dao.FavouriteDao {
  public final i_2 __db;
  public final d_2<FavouriteVo> __insertionAdapterOfFavouriteVo;
  public final c<FavouriteVo> __deletionAdapterOfFavouriteVo;

  public FavouriteDaoImpl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteVo = new d_2<FavouriteVo>(__db) {
      @Override
      public String c() {
        // A row whose surah and arah match an existing one replaces it instead of failing, so
        // adding the same favourite twice is allowed.
        return "INSERT OR REPLACE INTO `favourite_table` (`surah`,`arah`) VALUES (?,?)";
      }
    };
    this.__deletionAdapterOfFavouriteVo = new c<FavouriteVo>(__db) {
      @Override
      public String c() {
        // Both columns must match, so a favourite is deleted only when its surah and arah are both
        // equal.
        return "DELETE FROM `favourite_table` WHERE `surah` = ? AND `arah` = ?";
      }
    };
  }
}
