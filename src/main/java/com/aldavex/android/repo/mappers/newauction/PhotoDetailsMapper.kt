/*
 * Converts a domain Image to and from a PhotoDetails row, storing only name, file path, image key,
 * URL and the deleted flag.
 */
package com.aldavex.android.repo.mappers.newauction

import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.repo.mappers.base.DatabaseMappable
import com.aldavex.android.repo.model.image.Image

class PhotoDetailsMapper : DatabaseMappable<Image, PhotoDetails> {
    /**
     * Thumbnail and acv size fields of the Image are dropped here, so they do not survive a save
     * and reload.
     */
    override fun toDatabaseModel(domainModel: Image): PhotoDetails {
        return PhotoDetails(
            name = domainModel.name,
            filePath = domainModel.filePath,
            imageKey = domainModel.imageKey,
            url = domainModel.url,
            deleted = domainModel.deleted
        )
    }

    /**
     * Each nullable column is copied only when present; deleted is always copied.
     */
    override fun fromDatabaseModel(databaseModel: PhotoDetails): Image {
        return Image().apply {
            databaseModel.name?.let { name = it }
            databaseModel.filePath?.let { filePath = it }
            databaseModel.imageKey?.let { imageKey = it }
            databaseModel.url?.let { url = it }
            deleted = databaseModel.deleted
        }
    }
}
