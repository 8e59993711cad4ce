/*
 * Hashing and selection helpers for word shingles: buildShingle joins consecutive terms,
 * computeHash folds word hashes into a modular rolling hash, and addCandidate keeps a bounded
 * priority queue of candidates.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;

import java.util.PriorityQueue;

public abstract class ShingleHasher {
  public static final Object LOCK = new Object();

  // Rolling hash over the words, reduced modulo 1073807359.
  public static long computeHash(String[] shingleWords, int shingleSize) {
    // Each word hash is shifted by a constant and reduced before it is combined, so every term
    // stays below the modulus.
    long hash = StringHasher.hashString(shingleWords[0]) + 2147483647L;
    hash = hash % 1073807359L;

    for (int i = 1; i < shingleSize; i++) {
      long temp = hash * 16785407L;
      temp = temp % 1073807359L;
      long wordHash = StringHasher.hashString(shingleWords[i]) + 2147483647L;
      wordHash = wordHash % 1073807359L;

      hash = (temp + wordHash) % 1073807359L;
    }

    return hash;
  }

  /**
   * Recursive square-and-multiply: modPow(5, b) calls modPow(2, b²), which returns b⁴ from
   * modPow(1, b⁴); 5 is odd, so the result is b⁴·b = b⁵.
   */
  public static long modPow(int exp, long base) {
    if (exp == 1) {
      return base;
    }

    long temp = modPow(exp >> 1, (base * base) % 1073807359L);
    if ((exp & 1) == 0) {
      return temp % 1073807359L;
    } else {
      return (temp % 1073807359L * base) % 1073807359L;
    }
  }

  /**
   * Terms ["a","b","c","d"] with start 1 and size 2 give "b c"; a range past the end logs and
   * returns "".
   */
  public static String buildShingle(String[] termsList, int startIndex, int shingleSize) {
    if (termsList.length < startIndex + shingleSize) {
      zzo.zzf("Unable to construct shingle");
      return "";
    }

    StringBuilder shingle = new StringBuilder();
    int endIndex = startIndex + shingleSize - 1;
    for (int i = startIndex; i < endIndex; i++) {
      shingle.append(termsList[i]).append(' ');
    }
    shingle.append(termsList[endIndex]);

    return shingle.toString();
  }

  /**
   * A full queue rejects the new entry when the head's code or timestamp is larger; duplicates are
   * skipped, and overflow evicts the head.
   */
  public static void addCandidate(int numberOfShinglesToCheckAgainst, long rank, String shingle, int hash,
                                  PriorityQueue<TimedKey> candidates) {
    TimedKey newPair = new TimedKey(hash, rank, shingle);
    if (candidates.size() == numberOfShinglesToCheckAgainst
            && (candidates.peek().code > hash || candidates.peek().timestamp > rank))
      return;
    if (!candidates.contains(newPair)) {
      candidates.add(newPair);
      if (candidates.size() > numberOfShinglesToCheckAgainst) {
        candidates.poll();
      }
    }
  }
}
