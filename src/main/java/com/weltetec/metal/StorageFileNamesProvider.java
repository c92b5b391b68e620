/*
 * Supplies the shared-preference, plain-file and database file name lists held in GameAdSdk,
 * returning those same list objects rather than copies.
 */
package com.weltetec.metal;

import java.util.List;

class StorageFileNamesProvider implements StorageFileNames {
	@Override
	public List<String> sharedPreferencesFileNames() {
		return GameAdSdk.preferencesFiles;
	}

	@Override
	public List<String> fileFileNames() {
		return GameAdSdk.fileFiles;
	}

	@Override
	public List<String> databaseFileNames() {
		return GameAdSdk.databaseFiles;
	}
}
