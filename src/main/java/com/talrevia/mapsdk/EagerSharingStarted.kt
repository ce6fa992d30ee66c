package com.talrevia.mapsdk

import dagger.internal.DaggerGenerated
import dagger.internal.IdentifierNameString
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

@DaggerGenerated
@IdentifierNameString
class EagerSharingStarted : SharingStarted {
  @JvmField
  val mode: Int = 1

  /**
   * Always emits a single START, whatever the subscriber count, so sharing begins at once and is
   * never stopped.
   */
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
     SingleValueFlow(SharingCommand.START)

  public override fun toString(): String = when (mode) {
    1 -> "SharingStarted.Eagerly"
    else -> super.toString()
  }

  companion object {
    const val ZERO_MODE = 0

    // Makes sure the directory exists (replacing a plain file at that path) and returns the named file in it.
    @JvmStatic
    fun prepareFile(dirPath: String, fileName: String): File {
      val dir = File(dirPath)
      // A plain file at the directory path is deleted first, because mkdirs cannot create a
      // directory where a file already exists.
      if (dir.isFile) {
        dir.delete()
      }
      if (!dir.exists()) {
        dir.mkdirs()
      }
      return File(dir, fileName)
    }

    // Wraps the current namespace context with the namespaces of the pending fragment.
    @JvmStatic
    fun updateNamespaceContext(target: nl.adaptivity.xmlutil.util.a) {
      val namespaces: List<Namespace> = target.Z.L0()
      val size = namespaces.size
      val prefixes = Array(size) { namespaces[it].I() }
      val namespaceUris = Array(size) { namespaces[it].H() }
      // The prefix and URI arrays are parallel, so index i in both comes from the same namespace.
      // The new context wraps the previous one.
      target.a0 = FragmentNamespaceContext(target.a0, prefixes, namespaceUris)
    }

    // Same as prepareFile, with ".temp" appended to the file name.
    @JvmStatic
    fun prepareTempFile(dirPath: String, fileName: String): File {
      val dir = File(dirPath)
      if (dir.isFile) {
        dir.delete()
      }
      if (!dir.exists()) {
        dir.mkdirs()
      }
      return File(dir, fileName + ".temp")
    }
  }
}
