/*
 * Runs a caller-supplied Room query and maps each result row into a MedicationEntity, returning
 * the rows as a List. The task owns the RoomSQLiteQuery: the query is kept across calls and is
 * returned to Room only when the task is finalized, so call() can run more than once. On each call
 * the column positions are looked up by name, and then every cursor row is converted field by
 * field.
 */
package app.data.drug;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.MedicationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetAllDrugsCopyTask implements Callable<List<MedicationEntity>> {
  public final DrugDaoImpl daoImpl;
  public final RoomSQLiteQuery query;

  public GetAllDrugsCopyTask(DrugDaoImpl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  /**
   * Runs when the garbage collector reclaims the task and returns the query to Room's pool, since
   * call() never releases it.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
    public List<MedicationEntity> call() {

    List<MedicationEntity> _result;

          // The finally below closes the cursor on every path, including when a column lookup
          // throws.
          final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);

          try {
            // Each lookup throws before any row is read if the result lacks that column. Because
            // positions come from names, the query may select its columns in any order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeName");
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfManufacturingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturingCompany");
            final int _cursorIndexOfPharmacology = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacology");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");

            // The list is sized to the row count up front, so no rows gives an empty list rather
            // than null.
            _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MedicationEntity _item;
              final Integer _tmpId;

              // getInt reads NULL as 0, so without this check a NULL id or price would come back
              // as 0. Text columns need no check because getString already returns null for NULL.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }

              final String _tmpTradeName;
              _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);

              final String _tmpGenericName;
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);

              final Integer _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              }

              final String _tmpManufacturingCompany;
              _tmpManufacturingCompany = _cursor.getString(_cursorIndexOfManufacturingCompany);

              final String _tmpPharmacology;
              _tmpPharmacology = _cursor.getString(_cursorIndexOfPharmacology);

              final String _tmpShape;
              _tmpShape = _cursor.getString(_cursorIndexOfShape);

              _item = new MedicationEntity(_tmpId,_tmpTradeName,_tmpGenericName,_tmpPrice,_tmpManufacturingCompany,_tmpPharmacology,_tmpShape);
              _result.add(_item);
            }
          } finally {
            _cursor.close();
          }

    return _result;
  }
}
