package com.valdanix.wastecommon.service;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;

/**
 * PagingAndSorting 扩展了基本的CRUD,支持分页排序。
 *
 * @param <T>
 * @param <ID>
 */
public interface PagingAndSortingService<T, ID extends Serializable> extends
        CrudService<T, ID> {

    /**
     * 分页查询
     *
     * @param pageable
     * @return
     */
    Page<T> findPage(Pageable pageable);


    /**
     * 没有条件的list + order by
     *
     * @param sort order by
     * @return
     */
    List<T> findAll(Sort sort);

    void flush();

    <S extends T> S saveAndFlush(S entity);

    /**
     * Takes Iterable<T>, not Iterable<? extends T> as delete does, so a List of a subtype must be
     * cast or copied first.
     */
    void deleteInBatch(Iterable<T> entities);

    void deleteAllInBatch();

    /**
     * Get一个的时候,使用Specification
     */
    T findOne(Specification<T> spec);

    /**
     * list的时候 使用Specification
     */
    List<T> findAll(Specification<T> spec);

    /**
     * 分页条件查询 + sort
     */
    Page<T> findPage(Specification<T> spec, Pageable pageable);

    /**
     * list + sort
     */
    List<T> findAll(Specification<T> spec, Sort sort);

    /**
     * An untyped null passed to findAll matches the Iterable, Sort and Specification overloads and
     * won't compile; cast it to choose one.
     */
    long count(Specification<T> spec);
}
