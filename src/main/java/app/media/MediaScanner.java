package app.media;

import android.content.Context;
import android.text.TextUtils;

import picker.MimeTypes;
import picker.PictureMimeType;
import picker.PreviewOptions;
import picker.SelectionConfig;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import mediainfo.MediaSize;

import picker.callback.MediaPredicate;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import mediautils.FileUtils;
import mediautils.HashUtils;
import mediautils.SortUtils;
import mediautils.VersionUtils;

/**
 * Utility for scanning media files from storage.
 */
public final class MediaScanner {

    /**
     * 扫描指定路径下的媒体文件，返回 {@link LocalMedia} 列表。
     *
     * @param path 目标目录路径
     * @return 媒体文件列表，路径为空时返回 {@code null}
     */
    public static ArrayList<LocalMedia> scanMedia(Context context, final String path) {
        // A null or empty path returns null, but a missing directory or an unreadable listing
        // returns an empty list. Callers must check for both.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        File rootDir = new File(path);
        boolean exists = rootDir.exists();
        if (!exists) {
            return localMediaList;
        }
        // Only top-level entries that are not directories are kept; subdirectories are never
        // scanned.
        File[] files = rootDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return !file.isDirectory();
            }
        });
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            return localMediaList;
        }
        PreviewOptions options = SelectionConfig.getInstance().getOptions();
        long id = 0;
        // One digest is reused for every file. digest() resets it, so each path is hashed on its
        // own.
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (File fileItem : files) {
            String mimeType = FileUtils.getMimeType(fileItem.getAbsolutePath());
            boolean isPass = false;
            // Any mode other than image, video or audio accepts every MIME type.
            if (options.mediaMode == PictureMimeType.imageMode()) {
                isPass = MimeTypes.isImage(mimeType);
            } else if (options.mediaMode == PictureMimeType.videoMode()) {
                isPass = MimeTypes.isVideo(mimeType);
            } else if (options.mediaMode == PictureMimeType.audioMode()) {
                isPass = MimeTypes.isAudio(mimeType);
            } else {
                isPass = true;
            }
            if (!isPass) {
                continue;
            }
            // A null or empty allow-list places no restriction on MIME type.
            if (options.allowedMimeTypes != null && options.allowedMimeTypes.size() > 0) {
                if (!options.allowedMimeTypes.contains(mimeType)) {
                    continue;
                }
            }
            boolean isGif = MimeTypes.isGif(mimeType);
            if (!options.gifEnabled && isGif) {
                continue;
            }

            String absolutePath = fileItem.getAbsolutePath();
            long allSize = fileItem.length();
            // Zero-length files are skipped before any id, size or duration is read.
            boolean isSize = allSize > 0;
            if (isSize) {
                // id 取路径的 MD5，无法计算时退回到修改时间
                if (messageDigest != null) {
                    messageDigest.update(absolutePath.getBytes());
                    // Signum 1 makes the 128-bit digest non-negative, and longValue keeps only its
                    // low 64 bits.
                    id = new BigInteger(1, messageDigest.digest()).longValue();
                } else {
                    // Seconds since the epoch, so files modified within the same second share an
                    // id.
                    id = fileItem.lastModified() / 1000;
                }
                // Every file in one scan gets the same bucket id, taken from the directory name
                // alone.
                long bucketId = HashUtils.toLong(rootDir.getName().hashCode());
                long lastUpdateAt = fileItem.lastModified() / 1000;
                long duration = 0;
                int width = 0, height = 0;
                if (MimeTypes.isVideo(mimeType)) {
                    MediaSize mediaSize = FileUtils.getVideoSize(context, absolutePath);
                    width = mediaSize.getWidth();
                    height = mediaSize.getHeight();
                    duration = mediaSize.getDuration();
                } else if (MimeTypes.isAudio(mimeType)) {
                    MediaSize size = FileUtils.getAudioSize(context, absolutePath);
                    width = size.getWidth();
                    height = size.getHeight();
                    duration = size.getDuration();
                } else {
                    // Images keep duration 0; only video and audio read a duration.
                    MediaSize size = FileUtils.getImageSize(context, absolutePath);
                    width = size.getWidth();
                    height = size.getHeight();
                }
                // A limit of 0 or less turns that bound off. Video or audio with zero duration is
                // always dropped, even when no minimum is set.
                if (MimeTypes.isVideo(mimeType) || MimeTypes.isAudio(mimeType)) {
                    if (options.minDuration > 0) {
                        if (duration < options.minDuration) {
                            continue;
                        }
                    }
                    if (options.maxDuration > 0) {
                        if (duration > options.maxDuration) {
                            continue;
                        }
                    }
                    if (duration == 0) {
                        continue;
                    }
                }

                LocalMedia media = LocalMedia.create();
                media.setId(id);
                media.setPath(absolutePath);
                media.setRealPath(absolutePath);
                media.setFileName(fileItem.getName());
                media.setParentFolderName(rootDir.getName());
                media.setDuration(duration);
                media.setChooseModel(options.mediaMode);
                media.setMimeType(mimeType);
                media.setWidth(width);
                media.setHeight(height);
                media.setSize(allSize);
                media.setBucketId(bucketId);
                media.setDateAddedTime(lastUpdateAt);
                MediaPredicate predictor = options.mediaFilter;
                // A predicate that returns true excludes the item from the result.
                if (predictor != null && predictor.test(media)) {
                    continue;
                }
                // The absolute path is passed only when VersionUtils.supportsSandboxPath() holds,
                // otherwise null.
                media.setSandboxPath(VersionUtils.supportsSandboxPath() ? absolutePath : null);
                localMediaList.add(media);
            }
        }
        return localMediaList;
    }

    /**
     * Build folder with scanned media.
     *
     * @param path target path
     * @return LocalMediaFolder or null
     */
    public static LocalMediaFolder buildFolder(Context context, final String path) {
        ArrayList<LocalMedia> media = scanMedia(context, path);
        LocalMediaFolder localMediaFolder = null;
        // Both a null scan result and an empty list give a null folder.
        if (null != media && media.size() > 0) {
            SortUtils.sort(media);
            // Only the first item after SortUtils.sort is read, so the sort order decides which
            // item this is.
            LocalMedia mediaResult = media.get(0);
            localMediaFolder = new LocalMediaFolder();
            localMediaFolder.setFolderName(mediaResult.getParentFolderName());
            localMediaFolder.setFirstImagePath(mediaResult.getPath());
            localMediaFolder.setFirstMimeType(mediaResult.getMimeType());
            localMediaFolder.setBucketId(mediaResult.getBucketId());
            localMediaFolder.setFolderTotalNum(media.size());
            localMediaFolder.setData(media);
        }
        return localMediaFolder;
    }

}
