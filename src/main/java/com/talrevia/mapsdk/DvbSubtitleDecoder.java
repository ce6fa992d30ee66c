/*
 * Decodes DVB subtitle packets into bitmap cues. decode first parses segments into the shared
 * subtitle service state, which keeps page, region, CLUT, object and display definitions across
 * calls unless reset is set. It then renders each region of the current page composition onto one
 * reused bitmap and crops a cue per region. Definitions sent on the ancillary page are stored
 * apart and used only when the composition page lacks a matching CLUT or object.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Log;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public final class DvbSubtitleDecoder extends LegacySubtitleDecoder {

  /**
   * Holds the service state that persists between decode calls, plus the bitmap, canvas, paints
   * and default definitions used when rendering.
   */
  public final DvbPageState dvbState;

  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    // Only the first initialization entry is read; an empty list makes get(0) throw
    // IndexOutOfBoundsException.
    ParsableByteArray2 initialisationPacket = new ParsableByteArray2(initializationData.get(0));
    int subtitleServiceNumber = initialisationPacket.readUnsignedShort();
    int ancillaryPageId = initialisationPacket.readUnsignedShort();
    // The two unsigned 16-bit values at the start of that entry are passed to DvbPageState in the
    // order they were read.
    dvbState = new DvbPageState(subtitleServiceNumber, ancillaryPageId);
  }

  @Override
  public final Subtitle decode(byte[] data, int size, boolean reset) {
    DvbPageState parser = dvbState;
    DvbPageState.SubtitleService service = parser.subtitleService;
    // Reset drops every stored definition, ancillary ones included, so nothing parsed from earlier
    // data is drawn.
    if (reset) {
      service.regions.clear();
      service.cluts.clear();
      service.objects.clear();
      service.ancillaryCluts.clear();
      service.ancillaryObjects.clear();
      service.displayDefinition = null;
      service.pageComposition = null;
    }
    BitReader reader = new BitReader(data, size);
    // Each segment starts with the sync byte 0x0F.
    while (reader.bitsLeft() >= 48 && reader.readBits(8) == 15) {
      int segmentType = reader.readBits(8);
      int pageId = reader.readBits(16);
      int dataFieldLength = reader.readBits(16);
      // The limit is fixed before the payload is parsed, so the skip at the end of the loop lands
      // on the next segment however much a case has read.
      int dataFieldLimit = reader.getBytePosition() + dataFieldLength;
      if (dataFieldLength * 8 > reader.bitsLeft()) {
        Log.f("DvbParser", "Data field length exceeds limit");
        // Consuming all remaining bits makes the loop test fail, ending parsing for this packet;
        // the oversized segment is ignored.
        reader.skipBits(reader.bitsLeft());
        continue;
      }
      switch (segmentType) {
        case 16:
          if (pageId == service.compositionPageId) {
            DvbPageState.PageComposition previous = service.pageComposition;
            // 8 bits are read and dropped before the 4-bit version and the 2-bit state.
            reader.readBits(8);
            int version = reader.readBits(4);
            int state = reader.readBits(2);
            reader.skipBits(2);
            // After the two header bytes each region entry takes 6 bytes, so a length of 14 yields
            // two regions.
            int remaining = dataFieldLength - 2;
            SparseArray<DvbPageState.PageRegion> regions = new SparseArray<>();
            while (remaining > 0) {
              int regionId = reader.readBits(8);
              reader.skipBits(8);
              int horizontalAddress = reader.readBits(16);
              int verticalAddress = reader.readBits(16);
              remaining -= 6;
              regions.put(regionId, new DvbPageState.PageRegion(horizontalAddress, verticalAddress));
            }
            DvbPageState.PageComposition composition = new DvbPageState.PageComposition(version, state, regions);
            // A nonzero state replaces the composition and clears page regions, CLUTs and objects,
            // while ancillary definitions stay.
            if (state != 0) {
              service.pageComposition = composition;
              service.regions.clear();
              service.cluts.clear();
              service.objects.clear();
            } else if (previous != null && previous.version != version) {
              // Reached only with state 0: the new composition replaces a stored one with a
              // different version; with none stored it is dropped.
              service.pageComposition = composition;
            }
          }
          break;
        case 17:
          {
            DvbPageState.PageComposition pageComposition = service.pageComposition;
            // Region compositions are ignored until a page composition has been stored.
            if (pageId == service.compositionPageId && pageComposition != null) {
              int regionId = reader.readBits(8);
              reader.skipBits(4);
              boolean fillFlag = reader.readBit();
              reader.skipBits(3);
              int width = reader.readBits(16);
              int height = reader.readBits(16);
              reader.readBits(3);
              int depth = reader.readBits(3);
              reader.skipBits(2);
              int clutId = reader.readBits(8);
              int pixelCode8Bit = reader.readBits(8);
              int pixelCode4Bit = reader.readBits(4);
              int pixelCode2Bit = reader.readBits(2);
              reader.skipBits(2);
              // Ten header bytes precede the object list; each object takes 6 bytes, plus 2 for
              // types 1 and 2, so a length of 18 holds one type 1 object.
              int remaining = dataFieldLength - 10;
              SparseArray<DvbPageState.RegionObject> objects = new SparseArray<>();
              while (remaining > 0) {
                int objectId = reader.readBits(16);
                int objectType = reader.readBits(2);
                reader.readBits(2);
                int horizontalPosition = reader.readBits(12);
                reader.skipBits(4);
                int verticalPosition = reader.readBits(12);
                remaining -= 6;
                if (objectType == 1 || objectType == 2) {
                  reader.readBits(8);
                  reader.readBits(8);
                  remaining -= 2;
                }
                objects.put(objectId, new DvbPageState.RegionObject(horizontalPosition, verticalPosition));
              }
              DvbPageState.RegionComposition composition = new DvbPageState.RegionComposition(
                  regionId, fillFlag, width, height, depth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, objects);
              SparseArray<DvbPageState.RegionComposition> regions = service.regions;
              if (pageComposition.state == 0) {
                // Keep the objects of the earlier composition of the same region.
                DvbPageState.RegionComposition existing = regions.get(regionId);
                if (existing != null) {
                  SparseArray<DvbPageState.RegionObject> existingObjects = existing.regionObjects;
                  for (int i = 0; i < existingObjects.size(); i++) {
                    // Earlier objects are copied over the new list, so on a shared object id the
                    // earlier position wins.
                    composition.regionObjects.put(existingObjects.keyAt(i), existingObjects.valueAt(i));
                  }
                }
              }
              // Stored by region id, replacing any earlier composition of that region.
              regions.put(composition.id, composition);
            }
            break;
          }
        case 18:
          if (pageId == service.compositionPageId) {
            // CLUTs for the composition page and the ancillary page go to separate maps; segments
            // for any other page are left to the skip below.
            DvbPageState.ClutDefinition clut = DvbPageState.parseClutDefinition(reader, dataFieldLength);
            service.cluts.put(clut.id, clut);
          } else if (pageId == service.ancillaryPageId) {
            DvbPageState.ClutDefinition clut = DvbPageState.parseClutDefinition(reader, dataFieldLength);
            service.ancillaryCluts.put(clut.id, clut);
          }
          break;
        case 19:
          if (pageId == service.compositionPageId) {
            // Object data is split the same way and keyed by object id.
            DvbPageState.ObjectData objectData = DvbPageState.parseObjectData(reader);
            service.objects.put(objectData.id, objectData);
          } else if (pageId == service.ancillaryPageId) {
            DvbPageState.ObjectData objectData = DvbPageState.parseObjectData(reader);
            service.ancillaryObjects.put(objectData.id, objectData);
          }
          break;
        case 20:
          if (pageId == service.compositionPageId) {
            reader.skipBits(4);
            boolean windowed = reader.readBit();
            reader.skipBits(3);
            int width = reader.readBits(16);
            int height = reader.readBits(16);
            int horizontalPositionMinimum;
            int horizontalPositionMaximum;
            int verticalPositionMinimum;
            int verticalPositionMaximum;
            // A windowed definition reads explicit bounds; otherwise the window spans the whole
            // display from 0 to width and height.
            if (windowed) {
              horizontalPositionMinimum = reader.readBits(16);
              horizontalPositionMaximum = reader.readBits(16);
              verticalPositionMinimum = reader.readBits(16);
              verticalPositionMaximum = reader.readBits(16);
            } else {
              horizontalPositionMaximum = width;
              verticalPositionMaximum = height;
              horizontalPositionMinimum = 0;
              verticalPositionMinimum = 0;
            }
            service.displayDefinition = new DvbPageState.DisplayDefinition(
                width, height, horizontalPositionMinimum, horizontalPositionMaximum,
                verticalPositionMinimum, verticalPositionMaximum);
          }
          break;
        default:
          break;
      }
      // Realigns on the next segment header, including after unknown segment types and pages that
      // matched no branch.
      reader.skipBytes(dataFieldLimit - reader.getBytePosition());
    }

    DvbPageState.PageComposition pageComposition = service.pageComposition;
    List list;
    // Without a page composition no cues are produced and the subtitle holds an empty list.
    if (pageComposition != null) {
      DvbPageState.DisplayDefinition displayDefinition = service.displayDefinition;
      if (displayDefinition == null) {
        // Falls back to the parser's default display definition when no display segment has been
        // received.
        displayDefinition = parser.defaultDisplayDefinition;
      }
      Bitmap bitmap = parser.bitmap;
      Canvas canvas = parser.canvas;
      // The bitmap is reused across calls and recreated only when missing or when its size differs
      // from width plus one by height plus one, e.g. 720 by 576 for width 719 and height 575.
      if (bitmap == null
          || displayDefinition.width + 1 != bitmap.getWidth()
          || displayDefinition.height + 1 != parser.bitmap.getHeight()) {
        canvas.setBitmap(parser.bitmap = Bitmap.createBitmap(
            displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888));
      }
      ArrayList<Cue> cues = new ArrayList<>();
      SparseArray<DvbPageState.PageRegion> pageRegions = pageComposition.regions;
      for (int i = 0; i < pageRegions.size(); i++) {
        // The save here and the restore at the end keep each region's clip from affecting the next
        // region.
        canvas.save();
        DvbPageState.PageRegion pageRegion = pageRegions.valueAt(i);
        int regionId = pageRegions.keyAt(i);
        DvbPageState.RegionComposition regionComposition = service.regions.get(regionId);
        int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
        int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
        // The clip starts at the region's display position and is cut at the window's maximum
        // coordinates.
        int clipRight = Math.min(regionComposition.width + baseHorizontalAddress, displayDefinition.horizontalPositionMaximum);
        int regionHeight = regionComposition.height;
        int regionBottom = baseVerticalAddress + regionHeight;
        canvas.clipRect(baseHorizontalAddress, baseVerticalAddress, clipRight,
            Math.min(regionBottom, displayDefinition.verticalPositionMaximum));
        int clutId = regionComposition.clutId;
        // CLUT lookup tries the composition page, then the ancillary page, then the parser's
        // default CLUT.
        DvbPageState.ClutDefinition clut = service.cluts.get(clutId);
        if (clut == null) {
          clut = service.ancillaryCluts.get(clutId);
          if (clut == null) {
            clut = parser.defaultClutDefinition;
          }
        }
        SparseArray<DvbPageState.RegionObject> regionObjects = regionComposition.regionObjects;
        for (int j = 0; j < regionObjects.size(); j++) {
          int objectId = regionObjects.keyAt(j);
          DvbPageState.RegionObject regionObject = regionObjects.valueAt(j);
          DvbPageState.ObjectData objectData = service.objects.get(objectId);
          // Objects fall back to the ancillary page; an object found in neither map is not drawn.
          if (objectData == null) {
            objectData = service.ancillaryObjects.get(objectId);
          }
          if (objectData != null) {
            Paint paint;
            // A set nonModifyingColorFlag passes a null paint; otherwise the parser's default
            // paint is used.
            if (objectData.nonModifyingColorFlag) {
              paint = null;
            } else {
              paint = parser.defaultPaint;
            }
            int x = baseHorizontalAddress + regionObject.horizontalPosition;
            int y = baseVerticalAddress + regionObject.verticalPosition;
            int depth = regionComposition.depth;
            int[] clutEntries;
            // Depth 3 selects the 8-bit table, 2 the 4-bit table, and any other value the 2-bit
            // table.
            if (depth == 3) {
              clutEntries = clut.clutEntries8Bit;
            } else if (depth == 2) {
              clutEntries = clut.clutEntries4Bit;
            } else {
              clutEntries = clut.clutEntries2Bit;
            }
            DvbPageState.paintPixelDataSubBlock(objectData.topFieldData, clutEntries, depth, x, y, paint, canvas);
            // The bottom field starts at the same position as the top field, one row lower.
            DvbPageState.paintPixelDataSubBlock(objectData.bottomFieldData, clutEntries, depth, x, y + 1, paint, canvas);
          }
        }
        int regionWidth = regionComposition.width;
        if (regionComposition.fillFlag) {
          int depth = regionComposition.depth;
          // The fill colour comes from the table for the region's depth, indexed by the pixel code
          // for that depth.
          int color = depth == 3
              ? clut.clutEntries8Bit[regionComposition.pixelCode8Bit]
              : depth == 2
                  ? clut.clutEntries4Bit[regionComposition.pixelCode4Bit]
                  : clut.clutEntries2Bit[regionComposition.pixelCode2Bit];
          Paint fillRegionPaint = parser.fillRegionPaint;
          fillRegionPaint.setColor(color);
          canvas.drawRect(baseHorizontalAddress, baseVerticalAddress,
              baseHorizontalAddress + regionWidth, regionBottom, fillRegionPaint);
        }
        Cue.a builder = new Cue.a();
        // The cue bitmap is cropped from the shared bitmap at the region's unclipped position and
        // size.
        builder.b = Bitmap.createBitmap(parser.bitmap, baseHorizontalAddress, baseVerticalAddress, regionWidth, regionHeight);
        float displayWidth = displayDefinition.width;
        // Position and size are stored as fractions of the display size; a region at x 180 on a
        // display of width 720 gives 0.25.
        builder.h = baseHorizontalAddress / displayWidth;
        builder.i = 0;
        float displayHeight = displayDefinition.height;
        builder.e = baseVerticalAddress / displayHeight;
        builder.f = 0;
        builder.g = 0;
        builder.l = regionWidth / displayWidth;
        builder.m = regionHeight / displayHeight;
        cues.add(builder.a());
        // Clearing inside the still-active clip wipes only this region's pixels after the crop, so
        // the shared bitmap is transparent for the next region.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
      }
      // The cue list is returned read-only.
      list = DesugarCollections.unmodifiableList(cues);
    } else {
      list = Collections.EMPTY_LIST;
    }
    return new DvbSubtitle(list);
  }
}
