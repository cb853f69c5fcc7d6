// Stand-in for the printer vendor's demo class ThreadPool (copied by apps into their own package, absent
// here): one worker thread that runs the tasks in the order they are added.
package print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

	private static ThreadPool threadPool;

	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public static synchronized ThreadPool getInstantiation() {
		if (threadPool == null) {
			threadPool = new ThreadPool();
		}
		return threadPool;
	}

	public void addTask(Runnable runnable) {
		executor.execute(runnable);
	}

	// 停止后下次 getInstantiation 另建
	public void stopThreadPool() {
		executor.shutdown();
		synchronized (ThreadPool.class) {
			if (threadPool == this) {
				threadPool = null;
			}
		}
	}
}
