/*
 * Holds LogFile entries in a linked list kept in File's natural pathname order, exposed through
 * the Queue and Deque interfaces. Each method that adds an element re-sorts the whole list
 * afterwards, so addFirst, addLast, push and offerFirst all place a file by its path rather than
 * at the requested end. Removal and peek methods delegate straight to the list and need no
 * re-sort. The list field is public, so callers that change it directly must sort it themselves to
 * keep the order.
 */
package com.pridalio.android.logger.storage;

import androidx.annotation.NonNull;

import java.util.AbstractQueue;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public final class LogFileDeque extends AbstractQueue<LogFile> implements Deque<LogFile> {
    public final LinkedList<LogFile> files;

    public LogFileDeque(@NonNull LogFileList list) {
        // Copies the list and re-sorts it by path, so any order the LogFileList applied is
        // replaced here.
        files = new LinkedList<>(list);
        Collections.sort(files);
    }

    @Override
    public final void addFirst(LogFile logFile) {
        files.addFirst(logFile);
        Collections.sort(this.files);
    }

    @Override
    public final void addLast(LogFile logFile) {
        files.addLast(logFile);
        Collections.sort(this.files);
    }

    @Override
    @NonNull
    public final Iterator<LogFile> descendingIterator() {
        return files.descendingIterator();
    }

    @Override
    public final LogFile getFirst() {
        return files.getFirst();
    }

    @Override
    public final LogFile getLast() {
        return files.getLast();
    }

    @Override
    @NonNull
    public final Iterator<LogFile> iterator() {
        return files.iterator();
    }

    @Override
    public final boolean offer(LogFile logFile) {
        boolean success = files.offer(logFile);
        // LinkedList.offer always succeeds, so this sort runs on every call.
        if (success) {
            Collections.sort(files);
        }
        return success;
    }

    @Override
    public final boolean offerFirst(LogFile logFile) {
        // Returns true unconditionally because a LinkedList never rejects an element.
        files.addFirst(logFile);
        Collections.sort(files);
        return true;
    }

    @Override
    public final boolean offerLast(LogFile logFile) {
        files.addLast(logFile);
        Collections.sort(files);
        return true;
    }

    @Override
    public final LogFile peek() {
        return files.peek();
    }

    @Override
    public final LogFile peekFirst() {
        return files.peekFirst();
    }

    @Override
    public final LogFile peekLast() {
        return files.peekLast();
    }

    @Override
    public final LogFile poll() {
        return files.poll();
    }

    @Override
    public final LogFile pollFirst() {
        return files.pollFirst();
    }

    @Override
    public final LogFile pollLast() {
        return files.pollLast();
    }

    @Override
    public final LogFile pop() {
        // Throws NoSuchElementException on an empty deque, unlike poll, which returns null.
        return files.removeFirst();
    }

    @Override
    public final void push(LogFile logFile) {
        files.addFirst(logFile);
        Collections.sort(files);
    }

    @Override
    public final LogFile removeFirst() {
        return files.removeFirst();
    }

    @Override
    public final boolean removeFirstOccurrence(Object object) {
        return files.removeFirstOccurrence(object);
    }

    @Override
    public final LogFile removeLast() {
        return files.removeLast();
    }

    @Override
    public final boolean removeLastOccurrence(Object object) {
        return files.removeLastOccurrence(object);
    }

    @Override
    public final int size() {
        return files.size();
    }
}
