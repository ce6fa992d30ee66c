/*
 * Runs a single HTTP request on a shared pool of at most five tasks. enqueue stores the URL,
 * selects GET, and puts the task on the pool's waiting queue, then starts the next task while
 * fewer than five are running. run opens the connection and reads the response or error body line
 * by line. It then removes itself from runningTasks and asks the pool for the next task. The pool
 * singleton is created lazily at both points, so either method may be called first.
 */
package com.talrevia.mapsdk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpRequestTask2 implements Runnable {

    public String url;
    public int requestMode; //요청모드

    public final void enqueue(String url) {
        this.url = url;
        // Mode 2 sends GET; mode 1 takes the POST branch in run.
        this.requestMode = 2;

        if(HttpThreadPool.instance == null) {
            HttpThreadPool.instance = new HttpThreadPool();
        }
        HttpThreadPool.instance.waitingQueue.add(this);
        HttpThreadPool mHttpThreadPool = HttpThreadPool.instance;
        // With five or more running, the task only waits in the queue; a finishing task calls
        // executeNext later.
        if(mHttpThreadPool.runningTasks.size() < 5) {
            mHttpThreadPool.executeNext();
        }
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            if(requestMode == 2) {
                //GET
                conn = (HttpURLConnection) new URL(url).openConnection();
                // Both the connect and read timeouts are 3000 ms, so a stalled server ends in an
                // exception after about three seconds.
                conn.setReadTimeout(3000);
                conn.setConnectTimeout(3000);
                conn.setRequestMethod("GET");
            } else if(requestMode == 1) {
                //POST
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setReadTimeout(3000);
                conn.setConnectTimeout(3000);
                conn.setRequestMethod("POST");

                conn.setDoInput(true);
                // setDoOutput must be set before getOutputStream, or opening the stream fails.
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                String data = null;
                if (data != null) {
                    writer.write(data);
                }
                writer.flush();
                writer.close();
                os.close();
            } else return;

            int responseCode = conn.getResponseCode();
            // Only status 200 reads the input stream. Any other code, including other 2xx codes,
            // reads the error stream and prints it.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;

                while ((inputLine = in.readLine()) != null) {
                    builder.append(inputLine);
                }

                in.close();
                conn.disconnect();
            } else {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    builder.append(inputLine);
                }
                in.close();
                System.out.println("Error Response: " + builder.toString());
                conn.disconnect();
            }
            RequestLogger.getInstance().getClass();
        } catch (Exception | OutOfMemoryError | InternalError e) {
            RequestLogger logger = RequestLogger.getInstance();
            System.out.println("Request error: " + e.toString());
            logger.getClass();
        } finally {
            // conn may still be null if the URL or openConnection failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
        //여기서 쓰레드 풀에서 빼준다.
        if(HttpThreadPool.instance == null) {
            HttpThreadPool.instance = new HttpThreadPool();
        }
        // This runs after the try block whether the request succeeded or hit a caught failure, so
        // the slot is freed and the queue keeps moving.
        HttpThreadPool.instance.runningTasks.remove(this);
        HttpThreadPool.instance.executeNext();
    }
}
