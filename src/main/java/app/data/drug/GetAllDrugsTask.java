/*
 * Runs a caller-supplied Room query and turns each result row into a MedicationEntity, returning
 * an ArrayList. The task owns the query for its whole life: call() may run repeatedly with the
 * same query, which goes back to Room's pool only when the task is finalized. Each call looks up
 * the seven column positions by name and then walks the cursor once.
 */
package app.data.drug;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.MedicationEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class GetAllDrugsTask implements Callable<ArrayList<MedicationEntity>> {
  public final DrugDaoImpl daoImpl;
  public final RoomSQLiteQuery query;

  public GetAllDrugsTask(DrugDaoImpl daoImpl, RoomSQLiteQuery query) {
    this.daoImpl = daoImpl;
    this.query = query;
  }

  /**
   * Invoked by the garbage collector rather than by callers, so the query stays usable until the
   * task itself is unreachable.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public ArrayList<MedicationEntity> call() {

    ArrayList<MedicationEntity> _result;

          // The cursor is closed in the finally below even if a lookup or a row read throws.
          final Cursor _cursor = DBUtil.query(daoImpl.__db, query, false, null);

          try {
            // A missing column makes this throw before any row is read. Because positions come
            // from names, column order in the query does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeName");
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfManufacturingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturingCompany");
            final int _cursorIndexOfPharmacology = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacology");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            // The list is presized to the cursor's row count, and zero rows yields an empty list.
            _result = new ArrayList<MedicationEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MedicationEntity _item;
              final Integer _tmpId;
              // Without this check a NULL id would be read as 0 by getInt. String columns skip the
              // check because getString returns null for NULL.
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
