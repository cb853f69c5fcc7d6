/*
 * Downloads a URL in threadCount parallel byte ranges into tempht.apk under the app's external
 * files directory, then renames it to fast.apk. loda checks for HTTP 200, preallocates the file to
 * the reported length and starts one DownloadThread00 per range. Each worker resumes from its own
 * <id>.txt progress file, writes its range at its offset and sends what=5 progress text. The last
 * worker to finish, found through the shared runthread counter, cleans up and sends the result.
 * State shared by loda and the workers lives in static fields.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadThread {

	Context context;
	static String sdcardpath;
	static int threadCount = 5;
	/**
	 * This counts the workers still running; it is decremented under the DownloadThread.class lock
	 * and reset by the last worker.
	 */
	static int runthread = threadCount;
	static int fileleng = 0;
	static volatile boolean failed = false;
	/**
	 * Bytes done by all workers, including amounts recovered from progress files, form the
	 * progress numerator.
	 */
	static final AtomicLong downloaded = new AtomicLong();

	public void loda(final Context Context,final String path,final MyHandler myhandler){

		context = Context;
		sdcardpath = context.getExternalFilesDir(null).getAbsolutePath()+"/";		

		// new Handler() binds to the calling thread's Looper, so loda must run on a thread that
		// has one.
		final Handler handlerMessage = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					Toast.makeText(Context, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
				}
				super.handleMessage(msg);
			}
		};

		new Thread() {
			@Override
			public void run() {
				try {
					URL url = new URL(path);

					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setConnectTimeout(5000);
					conn.setRequestMethod("GET");
					int code = conn.getResponseCode();


					if (code == 200) {
						int length = conn.getContentLength();// 得到文件长度
						conn.disconnect();

						fileleng = length;
						failed = false;
						downloaded.set(0);

						System.out.println("文件总长度："+length);						

						//1，在本地建立一个和服务器一样大小的临时文件
						RandomAccessFile raf = new RandomAccessFile(sdcardpath+"tempht.apk", "rwd");
						raf.setLength(length);
						raf.close();

						// For length 1003, blockSize is 200: threads 1 to 4 get 0–199 through
						// 600–799, and thread 5 gets 800–1003, so the remainder is included; HTTP
						// range rules treat an end past the last byte as the last byte.
						int blockSize = length/threadCount;//一个线程下载的长度

						//2，开启n个线程同时下载
						for(int threadId = 1;threadId<=threadCount;threadId++){
							int startIndex = (threadId-1)*blockSize;
							int endIndex = threadId*blockSize-1;
							if(threadId==threadCount){
								endIndex = length;
							}

							System.out.println("线程"+threadId+" 下载:"+ startIndex+"-->"+ endIndex);

							new DownloadThread00(Context,path,threadId,startIndex,endIndex,myhandler).start();
						}

					} else {						
						Message msg = handlerMessage.obtainMessage();
						msg.what = 0;
						msg.obj = "下载更新失败1-"+code;
						handlerMessage.sendMessage(msg);						
					}

				} catch (Exception e) {
					Message msg = handlerMessage.obtainMessage();
					msg.what = 0;
					msg.obj = "下载更新失败2-"+e.getMessage();
					handlerMessage.sendMessage(msg);					
				}
			}

		}.start();
	}

	public static class DownloadThread00 extends  Thread{
		Context Context;
		private int threadId;
		private int startIndex;
		private int endIndex;
		private String path;
		private MyHandler myhandler;
		
		public DownloadThread00(Context Context,String path,int threadId,int startIndex,int endIndex,MyHandler myhandler){
			this.threadId=threadId;
			this.startIndex=startIndex;
			this.endIndex=endIndex;
			this.path=path;
			this.Context = Context;
			this.myhandler =myhandler;
		}

		public void run(){
			try {
				int toal =0;//代表当前线程已经下载的文件大小
				File filetemp = new File(sdcardpath+threadId+".txt");
				// A progress file holds this thread's byte count as decimal text. For range
				// 200–399 with "150" stored, the request restarts at 350 and toal starts at 150.
				if(filetemp.exists()&&filetemp.length()>0){
					FileInputStream fis = new FileInputStream(filetemp);
					byte[] temp = new byte[1024];
					int  leng= fis.read(temp);
					String downloadlen = new String(temp,0,leng);//已经下载的文件大小
					int downloadlenInt = Integer.parseInt(downloadlen);
					startIndex=startIndex+downloadlenInt;
					toal=downloadlenInt;
					downloaded.addAndGet(downloadlenInt);
					System.out.println("线程"+threadId+" 重新位置"+ startIndex);
					fis.close();
				}

				URL url = new URL(path);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				try {
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("GET");
				//设置分配下载的区间
				conn.setRequestProperty("Range", "bytes="+startIndex+"-"+endIndex);
				int code = conn.getResponseCode();


				// Only 206 counts as success; a server that ignores Range answers 200, and the
				// worker then marks the download failed.
				if(code==206){//代表部分内容，请求全文件使用 200
					InputStream is = conn.getInputStream();
					RandomAccessFile raf = new RandomAccessFile(sdcardpath+"tempht.apk", "rwd");
					try {
					// Each worker writes at its own offset in the preallocated file, so ranges can
					// arrive in any order.
					raf.seek(startIndex);


					//将数据流写入文件中

					byte[] buffer = new byte[1024];
					int len = 0;
					while((len = is.read(buffer))!=-1){
						//将当前的下载进度写入临时文件
						raf.write(buffer, 0, len);
						//将下载进度更新
						toal =toal+len;
						// The count only grows, so rewriting its digits from offset 0 without
						// truncating always leaves a valid number.
						RandomAccessFile fos = new RandomAccessFile(sdcardpath+threadId+".txt", "rwd");
						try {
							fos.write(String.valueOf(toal).getBytes());
						} finally {
							fos.close();
						}
						
						//发送消息
						Message msgProgress = new Message();
						msgProgress.what=5;
						
						//当前进度
						String intProgress = String.valueOf(((double) downloaded.addAndGet(len)*100/(double)fileleng));
												
						//总大小
						String intfileleng = String.valueOf(fileleng/(double)1024/(double)1024);
						msgProgress.obj ="文件大小:"+FlieSever.GetSplit(intfileleng,2)+"MB"+" 下载进度:"
								+FlieSever.GetSplit(intProgress,2)+"%";
						//将消息发送出去
						myhandler.sendMessage(msgProgress);						
					}
					} finally {
						is.close();
						raf.close();
					}
					System.out.println("线程"+threadId+" 下载完毕");
				}else{
					failed = true;
					System.out.println("线程"+threadId+" 下载失败");
				}
				} finally {
					conn.disconnect();
				}

			} catch (Exception e) {
				failed = true;
				e.printStackTrace();
			}finally{
				boolean last;
				// Decrementing and testing under one lock lets exactly one worker see zero and run
				// the cleanup.
				synchronized (DownloadThread.class) {
					runthread--;
					last = runthread==0;
				}
				if(last){
					// Progress files are deleted on failure too, so resuming applies only when the
					// process stops before the last worker ends.
					for(int i=1;i<=threadCount;i++){
						new File(sdcardpath+i+".txt").delete();
						System.out.println("删除线程"+threadId+"临时文件完毕");
					}
					//将记数器归位
					DownloadThread.runthread = DownloadThread.threadCount;
					if(!failed){
					//发送消息
					Message msg = new Message();
					msg.what=3;
					//文件改名
					File file00=new File(sdcardpath+"tempht.apk");//建立源文件
					File file01=new File(sdcardpath+"fast.apk");//建立目标文件						
					file00.renameTo(file01);//改名

					//4.0及以下版本直接打开安装
					if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.ICE_CREAM_SANDWICH){
						Intent it=new Intent();
						it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						it.setAction(Intent.ACTION_VIEW);
						it.setDataAndType(Uri.fromFile(file01),"application/vnd.android.package-archive");
						Context.startActivity(it);
					}else{
						msg.obj = "已成功下载到\n"+sdcardpath+"fast"+".apk";
						myhandler.sendMessage(msg);
					}
					}else{
						Message msg = new Message();
						msg.what=4;
						msg.obj = "下载更新失败";
						myhandler.sendMessage(msg);
					}
				}

			}
		}
	}

}
