/*
 * Deletes every row of the drug table in one transaction, using the shared delete statement that
 * DrugDaoImpl lends out.
 */
package app.data.drug;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteAllDrugsTask implements Callable<Void> {
  public final DrugDaoImpl daoImpl;

  public DeleteAllDrugsTask(DrugDaoImpl daoImpl) {
    this.daoImpl = daoImpl;
  }

  @Override
    public Void call() {
      final SupportSQLiteStatement _stmt = daoImpl.__preparedStmtOfDeleteAll.acquire();
      daoImpl.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        daoImpl.__db.setTransactionSuccessful();
      } finally {
        // Without the success mark a failed delete is rolled back, and release comes last so the
        // statement is returned even on failure.
        daoImpl.__db.endTransaction();
        daoImpl.__preparedStmtOfDeleteAll.release(_stmt);
      }
      return null;
    }

}
