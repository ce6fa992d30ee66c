/*
 * Parses a VAST MediaFiles element from an XmlPullParser into a MediaFilesImpl.
 * createFromXmlPullParser walks the child elements with parseElements, sending each tag name to a
 * handler that calls the matching child type's own parser on the same xpp. Repeatable children are
 * collected in local lists and single children in delegated variables, and these all become the
 * constructor arguments once parsing ends. ClosedCaptionFile entries are reached through a second
 * parseElements call nested inside the ClosedCaptionFiles handler.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.MediaFiles
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class MediaFilesImpl(
    override val mediaFile: List<MediaFileImpl>,
    override val mezzanine: MezzanineImpl?,
    override val interactiveCreativeFile: InteractiveCreativeFileImpl?,
    override val closedCaptionFiles: List<ClosedCaptionFileImpl>
) : MediaFiles {

    companion object : XmlUnmarshallable<MediaFilesImpl> {
        const val MEDIA_FILE_TAG = "MediaFile"
        const val MEZZANINE_TAG = "Mezzanine"
        const val INTERACTIVE_CREATIVE_FILE_TAG = "InteractiveCreativeFile"
        const val CLOSED_CAPTION_FILES_TAG = "ClosedCaptionFiles"
        const val CLOSED_CAPTION_FILE_TAG = "ClosedCaptionFile"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFilesImpl {
            val mediaFileList = ArrayList<MediaFileImpl>()
            // Mezzanine and InteractiveCreativeFile are single children, so they are held through
            // Once delegates instead of lists, unlike MediaFile and ClosedCaptionFile, which may
            // repeat.
            var mezzanine by Once<MezzanineImpl>()
            var interactiveCreativeFile by Once<InteractiveCreativeFileImpl>()
            val closedCaptionFileList = ArrayList<ClosedCaptionFileImpl>()
            xpp.parseElements(
                MEDIA_FILE_TAG to { mediaFileList.add(MediaFileImpl.createFromXmlPullParser(xpp)) },
                MEZZANINE_TAG to { mezzanine = MezzanineImpl.createFromXmlPullParser(xpp) },
                INTERACTIVE_CREATIVE_FILE_TAG to {
                    interactiveCreativeFile = InteractiveCreativeFileImpl.createFromXmlPullParser(xpp)
                },
                CLOSED_CAPTION_FILES_TAG to {
                    // The nested call runs on the same parser, so only ClosedCaptionFile elements
                    // inside a ClosedCaptionFiles wrapper are collected; a ClosedCaptionFile
                    // placed directly under MediaFiles has no handler at this level.
                    xpp.parseElements(
                        CLOSED_CAPTION_FILE_TAG to {
                            closedCaptionFileList.add(
                                ClosedCaptionFileImpl.createFromXmlPullParser(
                                    xpp
                                )
                            )
                        }
                    )
                }
            )
            // The same ArrayList instances are passed to the constructor; if no matching children
            // were found, both lists are empty.
            return MediaFilesImpl(mediaFileList, mezzanine, interactiveCreativeFile, closedCaptionFileList)
        }
    }
}
