package pt.opensoft.util;

/**
 * Cronometro: mede o tempo entre start() e stop() em milisegundos.
 */
public class Timer {

	protected long start;
	protected long stop;

	public void start() {
		start = System.currentTimeMillis();
		stop = 0;
	}

	public void stop() {
		stop = System.currentTimeMillis();
	}

	/** Milisegundos entre start() e stop(), ou ate agora se ainda nao parou. */
	public long ellapsed() {
		return (stop == 0 ? System.currentTimeMillis() : stop) - start;
	}
}
