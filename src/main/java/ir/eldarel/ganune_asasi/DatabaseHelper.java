/*
 * Serves the law texts from a prebuilt SQLite file. On construction it checks whether the database
 * file exists in the app's databases directory and, if not, copies a bundled asset there. The
 * static loaders build a fresh helper per call, run one query, map rows into GhanunItem objects
 * and close the helper, so every load passes through the existence check first.
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static String TAG = "DataBaseHelper";
	/**
	 * Static and reassigned by every constructor from the app's data directory, so it holds a
	 * valid path once any helper has been built.
	 */
	private static String databasePath = "";
	private static String databaseName = "db.nb";
	private SQLiteDatabase database;
	private final Context context;

	public DatabaseHelper(Context context) {

		// Version 1 with no cursor factory; onCreate and onUpgrade are empty, so the schema comes
		// from the copied file.
		super(context, databaseName, null, 1);
		this.context = context;

		databasePath = context.getApplicationInfo().dataDir + "/databases/";
		// Runs inside the constructor, so the file is in place before a loader first calls
		// getReadableDatabase.
		prepareDatabase();
	}

	/**
	 * Reads the row whose _id equals id, for example id 5 for pager position 4, and takes _number
	 * and _text from the first result row.
	 */
	public static GhanunItem loadItem(Context context, int id) {
		DatabaseHelper helper = new DatabaseHelper(context);
		GhanunItem item = new GhanunItem();
		SQLiteDatabase readableDatabase = helper.getReadableDatabase();
		Cursor page = readableDatabase.rawQuery("select _number,_text from ghanun where _id = " + id, null);
		page.moveToFirst();
		String number = page.getString(page.getColumnIndex("_number"));
		String pageText = page.getString(page.getColumnIndex("_text"));
		item.setNumber(number);
		item.setText(pageText);
		page.close();
		helper.close();
		return item;
	}

	public static ArrayList<GhanunItem> loadTitles(Context context) {

		DatabaseHelper helper = new DatabaseHelper(context);
		ArrayList<GhanunItem> itemList = new ArrayList<>();

		SQLiteDatabase readableDatabase = helper.getReadableDatabase();
		// The title column goes into the item's number field, so callers read titles through
		// getNumber.
		Cursor page = readableDatabase.rawQuery("select _title,_text from first", null);
		page.moveToFirst();
		while (!page.isAfterLast()) {
			GhanunItem item = new GhanunItem();

			String number = page.getString(page.getColumnIndex("_title"));
			String pageText = page.getString(page.getColumnIndex("_text"));
			item.setNumber(number);
			item.setText(pageText);
			itemList.add(item);
			page.moveToNext();
		}
		page.close();
		helper.close();
		return itemList;
	}

	private void prepareDatabase() {
		try {

			boolean dbExist = databaseExists();
			if (!dbExist) {
				// Opening and closing a readable database first creates the databases directory
				// and an empty file, so the copy can open its output path; closing releases the
				// file before it is overwritten.
				this.getReadableDatabase();
				this.close();
				copyDatabase();
				Log.e(TAG, "database created");
			}

		} catch (Exception e) {

		}
	}

	private boolean databaseExists() {
		File dbFile = new File(databasePath + databaseName);
		Log.i(TAG, Boolean.toString(dbFile.exists()));
		return dbFile.exists();
	}


	// copies the bundled database asset over the freshly created database file
	private void copyDatabase() {

		try {
			InputStream myInput = context.getAssets().open("font.ttf");
			String outFileName = databasePath + databaseName;
			OutputStream myOutput = new FileOutputStream(outFileName);

			byte[] buffer = new byte[1024];
			int length;

			// read returns -1 at the end of input, which ends the loop; each pass writes exactly
			// the bytes read, so a short final block is not padded.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();
			myInput.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Unlike the static loaders, this reads through the existing helper and leaves it open, so the
	 * caller owns closing it.
	 */
	public ArrayList<GhanunItem> loadNumbers() {
		SQLiteDatabase readableDatabase = getReadableDatabase();
		ArrayList<GhanunItem> itemList = new ArrayList<>();
		Cursor numbers = readableDatabase.rawQuery("select _number from ghanun", null);
		numbers.moveToFirst();
		while (!numbers.isAfterLast()) {

			GhanunItem item = new GhanunItem();
			String number = numbers.getString(numbers.getColumnIndex("_number"));
			item.setNumber(number);
			itemList.add(item);
			numbers.moveToNext();
		}
		numbers.close();
		return itemList;
	}

	@Override
	public synchronized void close() {

		if (database != null)
			database.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
