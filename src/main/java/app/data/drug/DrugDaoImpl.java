/*
 * Holds the Room database and two reusable statements for the drug table, which the task classes
 * reach through its public fields. One is an upsert adapter that binds a MedicationEntity into
 * seven placeholders, and the other is a shared delete of every row.
 */
package app.data.drug;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.MedicationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrugDaoImpl implements DrugDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MedicationEntity> __insertionAdapterOfMedicationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DrugDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationEntity = new EntityInsertionAdapter<MedicationEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `DrugEntity` (`id`,`tradeName`,`genericName`,`price`,`manufacturingCompany`,`pharmacology`,`shape`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationEntity value) {
        // Each field binds to the placeholder at its column's position, from 1 for id through 7
        // for shape. A null field binds SQL NULL rather than being unboxed.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.tradeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tradeName);
        }
        if (value.genericName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.genericName);
        }
        if (value.price == null) {
          stmt.bindNull(4);
        } else {
          // The Integer price widens to long for bindLong, so 150 is stored as 150.
          stmt.bindLong(4, value.price);
        }
        if (value.manufacturingCompany == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.manufacturingCompany);
        }
        if (value.pharmacology == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pharmacology);
        }
        if (value.shape == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.shape);
        }
      }
    };
    // The query is compiled once and lent out through acquire and release, so every caller that
    // acquires it must release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrugEntity";
        return _query;
      }
    };
  }
}
