/*
 * Maps server image records and locally stored photo rows into the domain Image, and turns an
 * Image back into a PhotoDetails row. No API model is ever built from an Image, so images only
 * flow down from the server; the database direction goes both ways but keeps only name, file path,
 * key, URL and the deleted flag.
 */
package com.aldavex.android.repo.mappers.image

import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.image.Image

class ImageMapper : APIMappable<Image, com.aldavex.android.remote.model.saveauction.image.Image> {

    /**
     * Always throws, so any caller that tries to upload an Image through this mapper fails at
     * once.
     */
    override fun toAPIModel(domainModel: Image): com.aldavex.android.remote.model.saveauction.image.Image {
        throw NotImplementedError("This model is used for retrieving data from the server")
    }

    /**
     * Each field is copied only when the server sent it, so a missing value leaves whatever
     * default Image() starts with.
     */
    override fun fromAPIModel(apiModel: com.aldavex.android.remote.model.saveauction.image.Image): Image {
        return Image().apply {
            apiModel.imageKey?.let { imageKey = it }
            apiModel.url?.let { url = it }
            apiModel.thumbnail?.let { thumbnail = it }
            apiModel.acvThumbnail?.let { acvThumbnail = it }
            apiModel.acvMedium?.let { acvMedium = it }
            apiModel.acvLarge?.let { acvLarge = it }
        }
    }

    /**
     * Reads the same fields that toDatabaseModel writes; thumbnail and the acv sizes are not in
     * the row, so they come back as Image() defaults.
     */
    fun fromDbModel(dbModel: PhotoDetails): Image {
        return Image().apply {
            // Copied even when false, unlike the other fields, which are skipped on null.
            deleted = dbModel.deleted
            dbModel.imageKey?.let { imageKey = it }
            dbModel.url?.let { url = it }
            dbModel.filePath?.let { filePath = it }
            dbModel.name?.let { name = it }
        }
    }

    fun toDatabaseModel(image: Image): PhotoDetails {
        return image.let {
            PhotoDetails(
                name = it.name,
                filePath = it.filePath,
                imageKey = it.imageKey,
                url = it.url,
                deleted = it.deleted
            )
        }
    }
}
